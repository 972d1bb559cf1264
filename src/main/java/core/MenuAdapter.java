/*
 * Supplies the main list's rows and routes taps on them. Each row is built in code and tagged with
 * its position; this one adapter is the click listener of every row and of every dialog it opens.
 * Rows 0, 1 and 3 show a list of screen titles and remember which class array backs that list; row
 * 2 asks for a URL; rows 9 and 15 start other screens. The dialog callback then tells the URL
 * dialog's OK apart from a list choice and starts the matching screen.
 */
package core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pcx.tool.plus.ConverterActivity;
import pcx.tool.plus.CustomWebViewActivity;
import pcx.tool.plus.MainActivity;
import pcx.tool.plus.NotificationActionReceiver;

/**
 * The main screen's rows, each an icon and a title. A tap opens what the row stands for: the Java,
 * Smali and tools rows a list of their screens' titles, the chosen one of which opens.
 */
public class MenuAdapter extends BaseAdapter implements View.OnClickListener, DialogInterface.OnClickListener {

	// Title string names and classes of the screens each list row offers, in the same order.
	private static final String[] JAVA_TITLES = {
			"anti_rename_maker",
			"battery_optimizing_maker",
			"blink_animated_maker",
			"blur_text_maker",
			"brightness_maker",
			"calendar_maker",
			"camera_maker",
			"date_time_maker",
			"dialog_image_maker",
			"id_device_maker",
			"install_maker",
			"music_player_maker",
			"notification_maker",
			"packages_open_maker",
			"restart_maker",
			"selectable_maker",
			"share_apk_maker",
			"share_maker",
			"text_link_maker",
			"text_running_maker",
			"text_size_maker",
			"toast_color_maker",
			"toast_maker",
			"uninstall_maker",
			"vibrator_maker",
			"video_maker",
			"wallpaper_transparent_maker",
			"webview_maker",
	};
	/**
	 * Must hold one class per entry of JAVA_TITLES, in the same order (28 each): the dialog's item
	 * index picks the class here, so a missing or shifted entry opens the wrong screen or throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final Class<?>[] JAVA_SCREENS = {
			pcx.tool.plus.java.AntiRenameJavaMakerActivity.class,
			pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity.class,
			pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity.class,
			pcx.tool.plus.java.BlurTextJavaMakerActivity.class,
			pcx.tool.plus.java.BrightnessJavaMakerActivity.class,
			pcx.tool.plus.java.CalendarJavaMakerActivity.class,
			pcx.tool.plus.java.CameraJavaMakerActivity.class,
			pcx.tool.plus.java.DateTimeJavaMakerActivity.class,
			pcx.tool.plus.java.DialogImageJavaMakerActivity.class,
			pcx.tool.plus.java.IDDeviceJavaMakerActivity.class,
			pcx.tool.plus.java.InstallJavaMakerActivity.class,
			pcx.tool.plus.java.MusicPlayerJavaMakerActivity.class,
			pcx.tool.plus.java.NotificationJavaMakerActivity.class,
			pcx.tool.plus.java.PackagesOpenJavaMakerActivity.class,
			pcx.tool.plus.java.RestartJavaMakerActivity.class,
			pcx.tool.plus.java.SelectableJavaMakerActivity.class,
			pcx.tool.plus.java.ShareAPKJavaMakerActivity.class,
			pcx.tool.plus.java.ShareJavaMakerActivity.class,
			pcx.tool.plus.java.TextLinkJavaMakerActivity.class,
			pcx.tool.plus.java.TextRunningJavaMakerActivity.class,
			pcx.tool.plus.java.TextSizeJavaMakerActivity.class,
			pcx.tool.plus.java.ToastColorJavaMakerActivity.class,
			pcx.tool.plus.java.ToastJavaMakerActivity.class,
			pcx.tool.plus.java.UninstallJavaMakerActivity.class,
			pcx.tool.plus.java.VibratorJavaMakerActivity.class,
			pcx.tool.plus.java.VideoJavaMakerActivity.class,
			pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity.class,
			pcx.tool.plus.java.WebViewJavaMakerActivity.class,
	};
	/**
	 * Several of these names equal Java titles and are looked up as the same string resources, so
	 * Smali and Java makers of one job share a label.
	 */
	private static final String[] SMALI_TITLES = {
			"camera_maker",
			"dialog_image_maker",
			"dialog_maker",
			"install_maker",
			"intent_url_maker",
			"restart_maker",
			"share_apk_maker",
			"share_maker",
			"toast_color_maker",
			"toast_maker",
	};
	private static final Class<?>[] SMALI_SCREENS = {
			pcx.tool.plus.smali.CameraSmaliMakerActivity.class,
			pcx.tool.plus.smali.DialogImageSmaliMakerActivity.class,
			pcx.tool.plus.smali.DialogSmaliMakerActivity.class,
			pcx.tool.plus.smali.InstallSmaliMakerActivity.class,
			pcx.tool.plus.smali.IntentURLSmaliMakerActivity.class,
			pcx.tool.plus.smali.RestartSmaliMakerActivity.class,
			pcx.tool.plus.smali.ShareAPKSmaliMakerActivity.class,
			pcx.tool.plus.smali.ShareSmaliMakerActivity.class,
			pcx.tool.plus.smali.ToastColorSmaliMakerActivity.class,
			pcx.tool.plus.smali.ToastSmaliMakerActivity.class,
	};
	private static final String[] TOOLS_TITLES = {
			"aes_encoder_decoder",
			"arrays_encoder_decoder",
			"base16_encoder_decoder",
			"base32_encoder_decoder",
			"base64_encoder_decoder",
			"color_encoder_decoder",
			"file_encoder_decoder",
			"hexadecimal_encoder_decoder",
			"lowercase_encoder_decoder",
			"millis2time_encoder_decoder",
			"morse_encoder_decoder",
			"rsa_encoder_decoder",
			"reverse_encoder_decoder",
			"stringfog_encoder_decoder",
			"superscript_encoder_decoder",
			"url_encoder_decoder",
			"uppercase_encoder_decoder",
			"zalgo_big_encoder_decoder",
			"zalgo_normal_encoder_decoder",
	};
	/**
	 * Nineteen classes, paired index by index with TOOLS_TITLES: for example the rsa title at
	 * index 11 pairs with RSAActivity at index 11.
	 */
	private static final Class<?>[] TOOLS_SCREENS = {
			pcx.tool.plus.tools.AESActivity.class,
			pcx.tool.plus.tools.ArraysActivity.class,
			pcx.tool.plus.tools.Base16Activity.class,
			pcx.tool.plus.tools.Base32Activity.class,
			pcx.tool.plus.tools.Base64Activity.class,
			pcx.tool.plus.tools.ColorActivity.class,
			pcx.tool.plus.tools.FileActivity.class,
			pcx.tool.plus.tools.HexadecimalActivity.class,
			pcx.tool.plus.tools.LowercaseActivity.class,
			pcx.tool.plus.tools.MillisTimeActivity.class,
			pcx.tool.plus.tools.MorseActivity.class,
			pcx.tool.plus.tools.RSAActivity.class,
			pcx.tool.plus.tools.ReverseActivity.class,
			pcx.tool.plus.tools.StringFogActivity.class,
			pcx.tool.plus.tools.SuperscriptActivity.class,
			pcx.tool.plus.tools.URLActivity.class,
			pcx.tool.plus.tools.UppercaseActivity.class,
			pcx.tool.plus.tools.ZalgoBigActivity.class,
			pcx.tool.plus.tools.ZalgoNormalActivity.class,
	};

	private final MainActivity activity;
	private final List<MenuItemModel> items;
	/**
	 * The class array behind the list dialog shown last; showScreens sets it and the dialog
	 * callback indexes it.
	 */
	private Class<?>[] offeredScreens;
	/**
	 * The website dialog's field, made anew on each tap of row 2 and read when that dialog's OK is
	 * pressed; null until row 2 is first tapped.
	 */
	private EditText urlInput;

	public MenuAdapter(MainActivity activity, List<MenuItemModel> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public MenuItemModel getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Twelve density-independent pixels converted to pixels and truncated: at a density of
		// 2.75 that is 33, and the icon below becomes 99 by 99.
		int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
		LinearLayout row = new LinearLayout(activity);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(padding, padding, padding, padding);
		ImageView icon = new ImageView(activity);
		icon.setImageResource(getItem(position).getIcon());
		row.addView(icon, new LinearLayout.LayoutParams(padding * 3, padding * 3));
		TextView title = new TextView(activity);
		title.setText(getItem(position).getTitle());
		title.setTextColor(0xffffffff);
		title.setTextSize(16);
		title.setPadding(padding, 0, 0, 0);
		row.addView(title);
		// The tag carries the position to onClick, since every row shares this one listener.
		row.setTag(position);
		row.setOnClickListener(this);
		return row;
	}

	@Override
	public void onClick(View view) {
		// The switch goes by position, not title, so the order of the items list must match these
		// cases.
		int position = (Integer) view.getTag();
		String title = getItem(position).getTitle();
		switch (position) {
			case 0:
				showScreens(title, JAVA_TITLES, JAVA_SCREENS);
				break;
			case 1:
				showScreens(title, SMALI_TITLES, SMALI_SCREENS);
				break;
			case 2:
				// The website row asks a URL; its OK button opens it in the web page viewer.
				urlInput = new EditText(activity);
				urlInput.setText("https://");
				new AlertDialog.Builder(activity).setTitle(title).setView(urlInput)
						.setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null).show();
				break;
			case 3:
				showScreens(title, TOOLS_TITLES, TOOLS_SCREENS);
				break;
			// Row 9 checks the overlay grant first and posts the show command only when it is
			// already granted; after granting, the row must be tapped again.
			case 9:
				// The overlay needs the "display over other apps" grant, asked on the system's page.
				if (!Settings.canDrawOverlays(activity)) {
					activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
					break;
				}
				// The notification's show action.
				new NotificationActionReceiver().onReceive(activity, new Intent("pcx.tool.plus.ACTION_NOTIFICATION_RECEIVER").putExtra("command", 1));
				break;
			// Rows with no case, such as 4 to 8 and 10 to 14, do nothing here.
			case 15:
				activity.startActivity(new Intent(activity, ConverterActivity.class));
				break;
		}
	}

	/**
	 * Turns each resource name into its display string through the activity's getResId, keeps the
	 * class array for the callback, and shows the titles as a list whose item tap closes the
	 * dialog and reports the item's index.
	 */
	private void showScreens(String title, String[] titleNames, Class<?>[] screens) {
		String[] titles = new String[titleNames.length];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = activity.getResources().getString(activity.getResId(titleNames[i], "string"));
		}
		// Set before show so the callback indexes the array that matches the list on screen.
		offeredScreens = screens;
		new AlertDialog.Builder(activity).setTitle(title).setItems(titles, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both dialogs report here: list items pass their index, 0 or more, while the URL dialog's
		// OK passes BUTTON_POSITIVE, which is -1, so the two cannot collide.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// Leading and trailing spaces are trimmed before the text is parsed into the web
			// viewer's data URI.
			activity.startActivity(new Intent(activity, CustomWebViewActivity.class).setData(Uri.parse(urlInput.getText().toString().trim())));
			return;
		}
		// which is the tapped item's index; for example 11 in the tools list starts RSAActivity.
		activity.startActivity(new Intent(activity, offeredScreens[which]));
	}
}
