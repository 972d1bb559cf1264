/*
 * Hosts a screen with three text fields (title, text, message), a result view, three radio
 * buttons, a seek bar and five buttons, with views looked up by resource name at run time.
 * onCreate runs AppInitializer, inflates the layout, then initialize binds the views and attaches
 * app.core listener objects that each receive this activity, and initializeLogic applies
 * orientation, action bar, marquee, background and button styling. The static getters and setters
 * at the end expose the private views, the shared dialog builder and dialog fields and the two
 * numeric fields. The share menu item sends the input fields through a system chooser, and the
 * Warning handler shows a dialog and posts a notification.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener11;
import app.core.OriginalCheckListener8;
import app.core.Base64CheckListener8;
import app.core.ByteCheckListener8;
import app.core.SavedClickListener15;
import app.core.CopyClickListener16;
import app.core.ClearClickListener16;
import app.core.ShareClickListener15;
import app.core.SeekBarChangeListener6;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ShareJavaMakerActivity extends Activity {

	/**
	 * Resolves a resource by name and type in this app's package; getIdentifier returns 0 when
	 * nothing matches, so a wrong name surfaces later as a null from findViewById or a
	 * Resources.NotFoundException from getString, not at compile time.
	 */
	public int getResourceId(String name, String type) {
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}

	private EditText text, message, title;
	private RadioButton byteRadio, base64Radio, originalRadio;
	private Button save, converter, share, clear, copy;
	private TextView result_textview;
	private TextView dev;
	private SeekBar smoothness;
	private LinearLayout root;
	private SharedPreferences mode;
	/**
	 * Each dialog method replaces both fields with a fresh builder and dialog, so they hold only
	 * the most recently built one; they are also exposed through the static accessors below.
	 */
	private AlertDialog.Builder recycleby;
	private AlertDialog recycleby_dialog;

	
/**
 * number can be read and written through getNumber and setNumber; second only has getSecondNumber,
 * and nothing in this class assigns it after its initial 0.
 */
private double number = 0, second = 0;
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Runs before super.onCreate and before the layout is inflated.
		AppInitializer.initialize(ShareJavaMakerActivity.this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		// initialize must come after setContentView, because findViewById searches the inflated
		// hierarchy and would return null before it.
		setContentView(getResourceId("activity_share_java_maker", "layout"));
		// initialize must run before initializeLogic, which dereferences dev, root, mode and the
		// buttons assigned there.
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		// Inisialisasi elemen-elemen UI dan listener-listener mereka
		
		copy = (Button) findViewById(getResourceId("copy", "id"));
		text = (EditText) findViewById(getResourceId("text", "id"));
		clear = (Button) findViewById(getResourceId("clear", "id"));
		share = (Button) findViewById(getResourceId("share", "id"));
		title = (EditText) findViewById(getResourceId("title", "id"));
		save = (Button) findViewById(getResourceId("saved", "id"));
		result_textview = (TextView) findViewById(getResourceId("result", "id"));
		smoothness = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		message = (EditText) findViewById(getResourceId("message", "id"));
		byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		converter = (Button) findViewById(getResourceId("converter", "id"));
		base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		dev = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		// Private preferences file named mode; initializeLogic reads one key from it to choose the
		// root background.
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		root = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
		
		// Each listener is constructed with this activity; the three radio listeners are
		// check-change listeners, fired whenever a button's checked state flips.
		save.setOnClickListener(new SavedClickListener15(ShareJavaMakerActivity.this));
		
		copy.setOnClickListener(new CopyClickListener16(ShareJavaMakerActivity.this));
		
		clear.setOnClickListener(new ClearClickListener16(ShareJavaMakerActivity.this));
		
		share.setOnClickListener(new ShareClickListener15(ShareJavaMakerActivity.this));
		
		smoothness.setOnSeekBarChangeListener(new SeekBarChangeListener6(ShareJavaMakerActivity.this));
		
		converter.setOnClickListener(new ConverterClickListener11(ShareJavaMakerActivity.this));
		
		originalRadio.setOnCheckedChangeListener(new OriginalCheckListener8(ShareJavaMakerActivity.this));
		
		base64Radio.setOnCheckedChangeListener(new Base64CheckListener8(ShareJavaMakerActivity.this));
		
		byteRadio.setOnCheckedChangeListener(new ByteCheckListener8(ShareJavaMakerActivity.this));
	}

	private void initializeLogic() {
		// Fungsi yang dipanggil pertama kali saat aktivitas dimulai
		String str = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		
		// The orientation preference is a string: "0" follows the activity behind, "1" locks
		// portrait, "2" locks landscape, and any other value, including the default "false" when
		// the key is absent, leaves the orientation unchanged. onStart repeats this check.
		if (str.equals("0")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else {
			if (str.equals("1")) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				if (str.equals("2")) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		}
		
		// getActionBar returns null when the theme has no action bar, so these calls require a
		// theme that provides one.
		getActionBar().setTitle(getResources().getString(getResourceId("share_maker", "string")));
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		dev.setTextSize(20);
		
		// A marquee only scrolls while the view is selected, which is why setSelected(true) is
		// called after the text and colour are set.
		dev.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		
		dev.setText(getResources().getString(getResourceId("message_warning", "string")));
		
		// The colour string is Base64-decoded with flags 0 before parsing; parseColor throws
		// IllegalArgumentException if the decoded text is not a valid colour.
		dev.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		
		dev.setSelected(true);
		
		// A key read from the mode preferences is compared with a decoded string; on a match the
		// current system wallpaper becomes the root background, otherwise a fixed decoded colour
		// does. setBackgroundDrawable is the older name of setBackground.
		if (mode.getString(new String(Base64.decode("bmlnaHQ=", 0)),"").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			root.setBackgroundDrawable(wallpaperDrawable);
		} else {
			
			root.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		
		// Every button gets the same red-and-blue gradient, 20px corners and white ripple.
		styleButton(converter, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		styleButton(save, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		styleButton(copy, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		styleButton(clear, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		styleButton(share, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
	}

	/**
	 * Builds a two-colour gradient wrapped in a ripple and sets it as the view background. With
	 * RIGHT_LEFT the first colour sits at the right edge and the second at the left, so converter
	 * is red on the right fading to blue on the left. cornerRadius is used as raw pixels, not dp.
	 */
	public void styleButton(View view, String colorPrimary, String colorSecondary, double cornerRadius, String colorRipple) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		int startColor = android.graphics.Color.parseColor(colorPrimary);
		int endColor = android.graphics.Color.parseColor(colorSecondary);
		android.graphics.drawable.GradientDrawable g = new android.graphics.drawable.GradientDrawable(
			android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[] { startColor, endColor });

		// setCornerRadii takes four x/y radius pairs (top-left, top-right, bottom-right,
		// bottom-left), so repeating one value eight times gives four equal circular corners.
		g.setCornerRadii(new float[] { (float) cornerRadius, (float) cornerRadius, (float) cornerRadius, (float) cornerRadius,
				(float) cornerRadius, (float) cornerRadius, (float) cornerRadius, (float) cornerRadius });

		// A single empty state set matches every state, so the ripple colour is the same pressed
		// or not; with a null mask the ripple is clipped to the content drawable g.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(
			new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { android.graphics.Color.parseColor(colorRipple) }),
			g, null);

		view.setBackground(rippleDrawable);
	}

	// Fungsi untuk menyalin hasil konversi ke clipboard
	public void copyResultToClipboard(TextView _result) {
		// The copied text and the dialog message both come from result_textview; the system
		// service name is decoded at run time and reused as the clip label.
		ClipboardManager cm = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));

		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), result_textview.getText().toString());
		cm.setPrimaryClip(clip);

		// Replaces any earlier builder and dialog in the shared fields, so getDialog afterwards
		// returns this copy dialog.
		recycleby = new AlertDialog.Builder(ShareJavaMakerActivity.this);

		recycleby.setTitle(getResources().getString(getResourceId("title_copy", "string")));

		recycleby.setMessage(result_textview.getText().toString());

		recycleby.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);

		recycleby_dialog = recycleby.create();

		GradientDrawable bgColor = new GradientDrawable();
		// Density is truncated to int before scaling: at 2.75 the radius is 10 * 2 = 20px, and at
		// 0.75 it is 0, giving square corners.
		int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		bgColor.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));

		bgColor.setCornerRadius(10 * dpValue);

		// Window settings are applied between create() and show(); a missing animation style
		// resolves to 0, which means no custom animation.
		recycleby_dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");

		// The decor view is made transparent so only the rounded bgColor drawable set as the
		// window background shows at the corners.
		recycleby_dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

		recycleby_dialog.getWindow().setBackgroundDrawable(bgColor);
		// Outside taps and the back key do not close the dialog; only the OK button does, since a
		// null listener on a positive button just dismisses.
		recycleby_dialog.setCanceledOnTouchOutside(false);
		recycleby_dialog.setCancelable(false);

		recycleby_dialog.show();
	}

	/**
	 * Acts only when the clicked view's tag equals "Warning"; a null or different tag does
	 * nothing, and a tag that is not a String throws ClassCastException at the cast. It builds the
	 * same styled, non-cancelable dialog as the copy path with the warning title and message.
	 */
	public void Warning(View _view) {
		String tag = (String) _view.getTag();
		if (tag != null) {
			switch (tag) {
				case "Warning": {
					recycleby = new AlertDialog.Builder(ShareJavaMakerActivity.this);

					recycleby.setTitle(getResources().getString(getResourceId("title_warning", "string")));

					recycleby.setMessage(getResources().getString(getResourceId("message_warning", "string")));

					recycleby.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);

					recycleby_dialog = recycleby.create();

					GradientDrawable bgColor = new GradientDrawable();
					int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					bgColor.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));

					bgColor.setCornerRadius(10 * dpValue);

					recycleby_dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");

					recycleby_dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

					recycleby_dialog.getWindow().setBackgroundDrawable(bgColor);
					recycleby_dialog.setCanceledOnTouchOutside(false);
					recycleby_dialog.setCancelable(false);

					recycleby_dialog.show();

					// Posted right after show(), so the notification appears while the dialog is
					// still open.
					showWarningNotification();
				}
				break;
			}
		}
	}

	// Fungsi untuk menampilkan notifikasi peringatan
	private void showWarningNotification() {
		// Any exception while building or posting is caught and only printed, so a failure here
		// never reaches Warning and the dialog stays up.
		try {
			NotificationCompat.BigTextStyle action = new NotificationCompat.BigTextStyle();

			action.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent intent_value = new Intent(getApplicationContext(), ShareJavaMakerActivity.class);

			// NEW_TASK with CLEAR_TASK makes a tap on the notification start a fresh task with
			// this activity as its only entry.
			intent_value.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			android.app.PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent_value, 0);

			NotificationManager nm;
			Context context = getApplicationContext();
			nm = (NotificationManager) context.getSystemService("notification");
			// The localized warning title is both channel id and channel name, so if the string is
			// translated, each language creates its own channel on API 26 and above.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			String channelName = getResources().getString(getResourceId("title_warning", "string"));
			// Priority, builder sound and defaults only take effect below API 26; from 26 on the
			// channel's importance and vibration govern the alert. setOngoing(true) stops a swipe
			// from clearing it, while setAutoCancel(true) removes it when tapped.
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)

				.setSmallIcon(getResourceId("ic_notification", "drawable"))

				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(action)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(Notification.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			// On API 26 and above the channel must exist before notify or the notification is not
			// shown; creating a channel whose id already exists does not reset its settings.
			if (Build.VERSION.SDK_INT >= 26) {

				NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

				channel.enableVibration(true);

				nm.createNotificationChannel(channel);

			} else {

				notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			}
			// A fixed id of 27 means each new warning replaces the previous notification instead
			// of stacking another.
			nm.notify(27, notificationBuilder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onNavigateUp() {
		// Up navigation simply closes this activity and reports it handled, so no parent activity
		// is resolved.
		finish();
		return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The menu resource is looked up by name; returning true lets the menu be displayed.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		// Starts as handled; only the default branch defers to the superclass result.
		boolean _handled = true;
		switch (_item.getItemId()) {
			// The share item shares subject, text and chooser title from the three input fields.
			case R.id.preview:
				Intent intent = new Intent(Intent.ACTION_SEND);

				// The MIME type is stored encoded and decoded at run time.
				intent.setType(new String(Base64.decode("dGV4dC9wbGFpbg==", 0)));

				intent.putExtra(Intent.EXTRA_SUBJECT, title.getText().toString());
				
				intent.putExtra(Intent.EXTRA_TEXT, text.getText().toString());

				// The message field becomes the chooser title; empty fields are sent as empty
				// strings, not left out.
				startActivity(Intent.createChooser(intent, message.getText().toString()));
				break;
			default:
				_handled = super.onOptionsItemSelected(_item);
				break;
		}
		return _handled;
	}

	@Override
	protected void onStart() {
		// Reapplies the orientation preference on every start, before super.onStart, so a change
		// made while the activity was stopped takes effect when it returns.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if (orientation.equals("0")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else {
			if (orientation.equals("1")) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				if (orientation.equals("2")) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		}
		super.onStart();
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context before any resources are read, so every lookup through
		// getResourceId uses the language that getLanguage returns.
		Context context = LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase));
		super.attachBaseContext(context);
	}

	/**
	 * These static accessors take the activity as a parameter and expose its private fields; the
	 * dialog getters return whatever the last dialog method or setter stored, or null before any.
	 */
	public static AlertDialog.Builder getDialogBuilder(ShareJavaMakerActivity activity) {
    	return activity.recycleby;
	}

	public static AlertDialog getDialog(ShareJavaMakerActivity activity) {
    	return activity.recycleby_dialog;
	}

	public static RadioButton getOriginalRadio(ShareJavaMakerActivity activity) {
    	return activity.originalRadio;
	}

	public static RadioButton getBase64Radio(ShareJavaMakerActivity activity) {
    	return activity.base64Radio;
	}

	public static RadioButton getByteRadio(ShareJavaMakerActivity activity) {
    	return activity.byteRadio;
	}

	/**
	 * Returns 0 unless something outside this class changes second, since nothing here assigns it.
	 */
	public static double getSecondNumber(ShareJavaMakerActivity activity) {
    	return activity.second;
	}

	public static TextView getResult(ShareJavaMakerActivity activity) {
    	return activity.result_textview;
	}

	public static double getNumber(ShareJavaMakerActivity activity) {
    	return activity.number;
	}

	public static EditText getMessage(ShareJavaMakerActivity activity) {
    	return activity.message;
	}

	public static EditText getTitle(ShareJavaMakerActivity activity) {
    	return activity.title;
	}

	public static EditText getText(ShareJavaMakerActivity activity) {
    	return activity.text;
	}

	/**
	 * Writes number on the given activity; nothing in this class reads it except getNumber.
	 */
	public static void setNumber(ShareJavaMakerActivity activity, double number) {
    	activity.number = number;
	}

	public static void setDialogBuilder(ShareJavaMakerActivity activity, AlertDialog.Builder builder) {
    	activity.recycleby = builder;
	}

	/**
	 * Replacing the stored dialog only changes what getDialog returns next; it does not dismiss a
	 * dialog that is already showing.
	 */
	public static void setDialog(ShareJavaMakerActivity activity, AlertDialog dialog) {
    	activity.recycleby_dialog = dialog;
	}
}
