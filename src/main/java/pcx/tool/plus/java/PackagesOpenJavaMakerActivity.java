/*
 * Runs a screen where the user enters a package name, a title and a message, and can launch that
 * package's app from the menu. It can also copy a result text to the clipboard and show a warning
 * as both a dialog and a notification. Layouts, views, strings, drawables and styles are all found
 * by name at runtime through getResourceId. onCreate must call setContentView, then bindViews,
 * then setupUi, because setupUi uses the fields that bindViews fills. Static getters and setters
 * give other classes access to private fields such as the inputs, radio buttons, seek progress and
 * the current dialog.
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
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.OriginalCheckListener;
import core.Base64CheckListener;
import core.ByteCheckListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Holds the bound views and the dialog state that the listener objects, each built with this
 * activity, work on.
 */
public class PackagesOpenJavaMakerActivity extends Activity {

	private Button copyButton;
	private Button clearButton;
	private Button savedButton;
	private Button shareButton;
	private Button converterButton;

	private EditText titleInput;
	private EditText openInput;
	private EditText messageInput;

	private TextView resultText;
	private TextView warningText;

	private SeekBar seekBar;
	private RadioButton ckbByte;
	private RadioButton ckbOriginal;
	private RadioButton ckbBase64;

	/**
	 * Read and written only through getSeekProgress and setSeekProgress here; starts at 0.
	 */
	private double seekProgress = 0;

	/**
	 * The private preferences file "mode", opened in bindViews and read in setupUi to choose the
	 * background.
	 */
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	private Button previewButton;
	/**
	 * Read through getLastValue; starts at 0.
	 */
	private double lastValue = 0;

	/**
	 * Replaced with a new builder each time Warning or copyResult runs, so it always refers to the
	 * most recent dialog.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;

	/**
	 * Static accessors like this one take the activity as an argument and read or write its
	 * private fields directly.
	 */
	public static EditText getTitleInput(PackagesOpenJavaMakerActivity activity) {
		return activity.titleInput;
	}

	public static void setSeekProgress(PackagesOpenJavaMakerActivity activity, double value) {
		activity.seekProgress = value;
	}

	public static void setDialogBuilder(PackagesOpenJavaMakerActivity activity, AlertDialog.Builder value) {
		activity.dialogBuilder = value;
	}

	public static void setDialog(PackagesOpenJavaMakerActivity activity, AlertDialog value) {
		activity.dialog = value;
	}

	public static EditText getOpenInput(PackagesOpenJavaMakerActivity activity) {
		return activity.openInput;
	}

	public static EditText getMessageInput(PackagesOpenJavaMakerActivity activity) {
		return activity.messageInput;
	}

	public static double getSeekProgress(PackagesOpenJavaMakerActivity activity) {
		return activity.seekProgress;
	}

	/**
	 * Reads "orientation" from the default shared preferences: "0" follows the activity behind,
	 * "1" locks portrait, "2" locks landscape. Any other value, including the default "false",
	 * leaves the requested orientation as it was. It is called from setupUi and again from
	 * onStart, so a changed setting is applied when the screen comes back.
	 */
	private void applyOrientation() {
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Requires bindViews to have run first, since every field used here is still null before that.
	 */
	private void setupUi() {
		applyOrientation();

		getActionBar().setTitle(getResources().getString(getResourceId("packages_open_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		warningText.setTextSize(20);
		// A marquee only scrolls while the TextView is selected, which is why setSelected(true)
		// comes after the text and color are set.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
		warningText.setSelected(true);

		// When the stored value under a Base64-decoded key equals a second decoded string, the
		// root layout shows the system wallpaper; otherwise it gets a fixed color decoded the same
		// way.
		if (prefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", 0)), "").equals(new String(android.util.Base64.decode(
				"dHJ1ZQ==", 0)))) {
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", 0))));
		}

		// Each of the five buttons gets the same two-color gradient with a 20 px corner radius and
		// a white ripple.
		setGradientRippleBackground(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

		// Every listener is built with this activity, so it can use the static accessors above.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		ckbOriginal.setOnCheckedChangeListener(new OriginalCheckListener(this));
		ckbBase64.setOnCheckedChangeListener(new Base64CheckListener(this));
		ckbByte.setOnCheckedChangeListener(new ByteCheckListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}

	/**
	 * Builds a big-text notification for the warning message. Tapping it reopens this activity in
	 * a new task after clearing the old one. Any exception is caught and printed, so a failure
	 * here does not undo the warning dialog that Warning has already shown.
	 */
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));

			Intent intent = new Intent(getApplicationContext(), pcx.tool.plus.java.PackagesOpenJavaMakerActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

			Context appContext = getApplicationContext();
			NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

			// The warning title serves as both channel id and channel name
			String CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));

			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
					.setSmallIcon(getResourceId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
					.setContentText(getResources().getString(getResourceId("message_warning", "string")))
					.setContentIntent(pendingIntent)
					.setStyle(bigTextStyle)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			// Android O and later send notifications through a channel, so one is created with
			// default importance and vibration. Creating it again with the same id is harmless.
			// Older versions set sound, vibration and lights on the notification instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getResources().getString(getResourceId(
						"title_warning", "string")), importance);
				channel.enableVibration(true);
				manager.createNotificationChannel(channel);
			} else {
				builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			}

			Notification notification = builder.build();
			// Posting with the same fixed id replaces an earlier warning notification instead of
			// adding a second one.
			manager.notify(27, notification);
		} catch (Exception error) {
			error.printStackTrace();
		}
	}

	public static AlertDialog getDialog(PackagesOpenJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static RadioButton getCkbByte(PackagesOpenJavaMakerActivity activity) {
		return activity.ckbByte;
	}

	public static RadioButton getCkbBase64(PackagesOpenJavaMakerActivity activity) {
		return activity.ckbBase64;
	}

	public static RadioButton getCkbOriginal(PackagesOpenJavaMakerActivity activity) {
		return activity.ckbOriginal;
	}

	public static AlertDialog.Builder getDialogBuilder(PackagesOpenJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	public static double getLastValue(PackagesOpenJavaMakerActivity activity) {
		return activity.lastValue;
	}

	public static TextView getResultText(PackagesOpenJavaMakerActivity activity) {
		return activity.resultText;
	}

	/**
	 * Each view is found by its id name. If setContentView has not run yet, or a name does not
	 * exist, the field is left null.
	 */
	private void bindViews(Bundle savedInstanceState) {

		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleInput = (EditText) findViewById(getResourceId("title", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		openInput = (EditText) findViewById(getResourceId("openEdt", "id"));
		previewButton = (Button) findViewById(getResourceId("preview", "id"));
		messageInput = (EditText) findViewById(getResourceId("message", "id"));
		ckbByte = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		ckbBase64 = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		ckbOriginal = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));

	}

	/**
	 * Takes a View, so a layout can wire it as a click handler. It acts only when the view's tag
	 * is the string "Warning"; a null tag or any other tag does nothing.
	 */
	public void Warning(View view) {

		String btn = (String) view.getTag();

		if (btn != null) {
			switch (btn) {
				case "Warning" :
					dialogBuilder = new AlertDialog.Builder(this);

					dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
					dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = dialogBuilder.create();

					GradientDrawable drawable = new GradientDrawable();
					// Density is cut down to an int before scaling. For example, density 2.75
					// becomes 2, giving a 20 px radius, and a density below 1 gives square
					// corners.
					int d = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					int radiusValue = d * 10;

					drawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
					drawable.setCornerRadius(radiusValue);
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					// Clears the decor view's own background so that only the rounded drawable set
					// next shows around the dialog.
					dialog.getWindow().getDecorView().setBackgroundColor(0);
					dialog.getWindow().setBackgroundDrawable(drawable);
					// Together with setCancelable(false), the dialog closes only through its OK
					// button.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();

					// The notification is posted after the dialog is already on screen.
					showWarningNotification();
					break;
			}
		}
	}

	@Override
	protected void attachBaseContext(Context context) {
		// All resources of this activity are resolved through the context that
		// LocaleContextWrapper.wrap returns for the locale it reports.
		super.attachBaseContext(LocaleContextWrapper.wrap(context, LocaleContextWrapper.getLocale(context)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and before any layout is set.
		AppInitializer.init(this, "fn.android.studip");

		super.onCreate(savedInstanceState);

		setContentView(getResourceId("activity_packages_open_java_maker", "layout"));

		bindViews(savedInstanceState);
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The options menu comes from the menu resource named "PCDeveloper".
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;

	}

	@Override
	public boolean onNavigateUp() {

		// The up arrow closes this screen instead of navigating to a parent activity.
		finish();
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {

		boolean isHandled = false;

		switch (_item.getItemId()) {

			// Matched against the generated R constant, not a name lookup through getResourceId.
			case R.id.preview :
				Intent launchIntent = null;
				// The package manager returns null when no package has this name or the package
				// has no launcher activity.
				launchIntent = getPackageManager().getLaunchIntentForPackage(openInput.getText().toString());

				if (launchIntent != null) {
					startActivity(launchIntent);
				} else {
					// If nothing can be launched, the message field's text is shown in the custom
					// toast with elevation 5.
					showCustomToast(messageInput.getText().toString(), 5);
				}

				isHandled = true;
				break;

			default :
				// All other items, including the home arrow, go to the framework.
				isHandled = super.onOptionsItemSelected(_item);
		}

		return isHandled;

	}

	@Override
	protected void onStart() {

		// Reapplies the orientation setting before the activity becomes visible again.
		applyOrientation();

		super.onStart();

	}

	/**
	 * Fills the view with a solid color and gives all four corners the same radius in pixels. The
	 * eight-entry array holds x and y radii in pairs for top-left, top-right, bottom-right and
	 * bottom-left, so a radius of 8 gives eight entries of 8f. Color.parseColor throws for a
	 * string it cannot parse.
	 */
	public void setRoundedBackground(View view, String fillColor, double radiusValue) {
		Double Double1 = new Double(radiusValue);
		Double Double2 = new Double(radiusValue);
		Double Double3 = new Double(radiusValue);
		Double Double4 = new Double(radiusValue);

		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(fillColor));
		drawable.setCornerRadii(new float[]{Double1.floatValue(), Double1.floatValue(), Double2.floatValue(), Double2
				.floatValue(), Double3.floatValue(), Double3.floatValue(), Double4.floatValue(), Double4.floatValue()});

		view.setBackground(drawable);
	}

	public void setGradientRippleBackground(View view, String fillColor1, String fillColor2, double radiusValue, String fillColor3) {

		Double Double1 = new Double(radiusValue);
		Double Double2 = new Double(radiusValue);
		Double Double3 = new Double(radiusValue);
		Double Double4 = new Double(radiusValue);

		new GradientDrawable();

		int colorStart = Color.parseColor(fillColor1);
		int colorEnd = Color.parseColor(fillColor2);
		int rippleColor = Color.parseColor(fillColor3);

		GradientDrawable.Orientation orientation = GradientDrawable.Orientation.RIGHT_LEFT;

		// RIGHT_LEFT draws fillColor1 on the right edge, fading to fillColor2 on the left.
		GradientDrawable gradientDrawable = new GradientDrawable(orientation, new int[]{colorStart, colorEnd});
		gradientDrawable.setCornerRadii(new float[]{Double1.floatValue(), Double1.floatValue(), Double2.floatValue(), Double2.floatValue(), Double3.floatValue(), Double3.floatValue(), Double4.floatValue(), Double4.floatValue()});

		// The single empty state set matches every state, so the ripple uses fillColor3 whether
		// the view is pressed, focused or idle. With no mask given, the ripple is confined to the
		// gradient underneath.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{
				rippleColor}), gradientDrawable, null);
		view.setBackground(rippleDrawable);
	}

	/**
	 * Builds a toast from the custom_toast layout with the given message. elevationValue is
	 * truncated to an int, so 5.9 becomes 5, and that value is used for the root and both border
	 * layouts.
	 */
	@Deprecated
	public void showCustomToast(String message, double elevationValue) {
		LayoutInflater layoutInflater = getLayoutInflater();
		View view = layoutInflater.inflate(getResourceId("custom_toast", "layout"), null);

		int elevation = (int) elevationValue;
		view.setElevation(elevation);

		LinearLayout border = view.findViewById(getResourceId("border", "id"));
		// A blue outer layout behind a white inner layout, both with 8 px corners, makes the
		// outline around the content.
		setRoundedBackground(border, "#ff0077ff", 8);
		border.setElevation(elevation);

		LinearLayout border_content = view.findViewById(getResourceId("border_content", "id"));
		setRoundedBackground(border_content, "#ffffffff", 8);
		border_content.setElevation(elevation);

		ImageView imageView = view.findViewById(getResourceId("imageView", "id"));
		imageView.setImageResource(getResourceId("ic_open", "drawable"));
		// The icon tint comes from a color string decoded from Base64.
		imageView.setColorFilter(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA3N2Zm", 0))));

		TextView textView = view.findViewById(getResourceId("textView", "id"));
		textView.setText(message);

		// The toast is created with empty text and then given the inflated view, which supplies
		// the real message.
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
	}

	public void copyResult(final TextView _textview) {

		// Both the system service name and the clip label are decoded from the same Base64 string.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(android.util.Base64.decode(
				"Y2xpcGJvYXJk", 0)));
		ClipData clip = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), resultText
				.getText().toString());
		clipboard.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog shows the same text that was just put on the clipboard.
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable drawable = new GradientDrawable();
		int d = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		// Uses the same truncated-density radius and window styling as the warning dialog.
		int radiusValue = d * 10;
		drawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
		drawable.setCornerRadius(radiusValue);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(0);
		dialog.getWindow().setBackgroundDrawable(drawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();

	}

	// Looks up a resource id by its name and type in this package
	public int getResourceId(String __res, String _value) {
		// getIdentifier returns 0 when no resource matches the name and type. findViewById(0) then
		// yields null, and getString(0) throws Resources.NotFoundException.
		return this.getBaseContext().getResources().getIdentifier(__res, _value, this.getBaseContext()
				.getPackageName());
	}
}
