/*
 * Runs one screen: a text field, a seek bar, three radio buttons and five buttons, plus dialogs
 * for a warning, a preview of the system screen-brightness setting, and copying the result text.
 * All views and resources are looked up by name at runtime through getResourceId. onCreate must
 * call bindViews before setupViews, because setupViews uses every bound view and gives each
 * control a listener class from another package. Those listeners reach back into the activity only
 * through the static getters and setters. The dialog methods and those listeners share the
 * dialogBuilder and dialog fields, and each new dialog overwrites both.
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
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import core.Bootstrap;
import app.core.ConverterClickListener3;
import app.core.OriginalCheckListener2;
import app.core.Base64CheckListener2;
import app.core.ByteCheckListener2;
import app.core.SavedClickListener4;
import app.core.CopyClickListener5;
import app.core.ClearClickListener5;
import app.core.ShareClickListener4;
import app.core.BrightnessSeekListener;
import app.core.PreviewSeekListener;
import core.LocaleContextHelper;
import pcx.tool.plus.R;

/**
 * The fields are private, so the listener classes read and replace them only through the static
 * accessor methods that take the activity as their first argument.
 */
public class BrightnessJavaMakerActivity extends Activity {
	
	private LinearLayout rootLayout;
	private TextView androidManifestText;
	private TextView developerText;
	private TextView resultText;
	private TextView codeAndroidManifestText;
	private TextView codeJavaText;
	private RadioButton originalRadioButton;
	private RadioButton base64RadioButton;
	private RadioButton byteRadioButton;
	private Button converterButton;
	private Button savedButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private EditText openEdit;
	private EditText seekEdit;
	private EditText txtEdit;
	private SeekBar brightnessSeekBar;
	private SharedPreferences modePrefs;
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Starts at 0 and changes only through setBrightnessValue; this class itself never writes it
	 * after construction.
	 */
	private double brightnessValue = 0;
	private double savedBrightness = 0;
	/**
	 * Each static accessor dereferences the given activity, so a null argument throws
	 * NullPointerException.
	 */
	public static EditText getTxtEditText(final BrightnessJavaMakerActivity activity) { return activity.txtEdit; }

	public static void setBrightnessValue(final BrightnessJavaMakerActivity activity, final double _brightnessValue) { activity.brightnessValue = _brightnessValue; }

	public static void setDialogBuilder(final BrightnessJavaMakerActivity activity, final AlertDialog.Builder builder) { activity.dialogBuilder = builder; }

	public static void setDialog(final BrightnessJavaMakerActivity activity, final AlertDialog _dialog) { activity.dialog = _dialog; }

	public static EditText getOpenEditText(final BrightnessJavaMakerActivity activity) { return activity.openEdit; }

	public static EditText getSeekEditText(final BrightnessJavaMakerActivity activity) { return activity.seekEdit; }

	public static double getBrightnessValue(final BrightnessJavaMakerActivity activity) { return activity.brightnessValue; }
	
	/**
	 * Reads the "orientation" key with a default of "false". That default, and any value other
	 * than "0", "1" or "2", leaves the requested orientation unchanged. For example, "1" locks
	 * portrait. It is called during onCreate and again on every onStart, so a preference changed
	 * elsewhere applies when this screen returns.
	 */
	private void applyOrientation() {
		final String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND); }
		else if ("1".equals(orientation)) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
		else if ("2".equals(orientation)) {setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); }}
	
	private void setupViews() {

		applyOrientation();

		getActionBar().setTitle(getResources().getString(getResourceId("brightness_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Ticker effect for developer message
		developerText.setTextSize(20);
		// A marquee only scrolls while its view is selected, which is why setSelected(true)
		// follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		// The colour text is stored Base64-encoded and decoded before Color.parseColor, which
		// throws IllegalArgumentException if the decoded text is not a valid colour.
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		developerText.setSelected(true);
		
		// Background depends on a flag stored in the mode preferences
		if (modePrefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			// WallpaperManager.getDrawable returns the current system wallpaper as a drawable,
			// which then fills the whole root layout.
			final Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		
		// Button styling
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20d, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20d, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20d, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20d, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20d, "#ffffffff");
		
		
		// Each listener receives this activity so it can use the static accessors. This wiring
		// needs bindViews to have filled every field first.
		converterButton.setOnClickListener(new ConverterClickListener3(this));
		originalRadioButton.setOnCheckedChangeListener(new OriginalCheckListener2(this));
		base64RadioButton.setOnCheckedChangeListener(new Base64CheckListener2(this));
		byteRadioButton.setOnCheckedChangeListener(new ByteCheckListener2(this));
		savedButton.setOnClickListener(new SavedClickListener4(this));
		copyButton.setOnClickListener(new CopyClickListener5(this));
		clearButton.setOnClickListener(new ClearClickListener5(this));
		shareButton.setOnClickListener(new ShareClickListener4(this));
		brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
	}

	/**
	 * Builds and posts one notification repeating the warning text. Any Exception thrown while
	 * building or posting it is caught and printed, so a failure here never stops the Warning
	 * dialog that calls it.
	 */
	private void showWarningNotification() {
		try {
			
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
			bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));
			
			String temp;
			
			final Class<?> cls;
			try {
				// Loads this activity's own class by name. A failure becomes a
				// NoClassDefFoundError, which is an Error rather than an Exception, so the outer
				// catch does not absorb it.
				cls = Class.forName("pcx.tool.plus.java.BrightnessJavaMakerActivity");
			}
			catch(final ClassNotFoundException e) {temp = e.getMessage(); throw new NoClassDefFoundError(temp); }
			
			Intent showIntent = new Intent(getApplicationContext(), cls);
			// NEW_TASK together with CLEAR_TASK makes a tap on the notification discard the
			// existing task and start a fresh instance of this activity.
			showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, showIntent, 0);
			
			Context context = getApplicationContext();
			NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			
			
			// The channel id and channel name both come from the same string resource. Resources
			// resolve through the locale-wrapped context, so a translated string gives each
			// language its own channel.
			String CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
			String CHANNEL_TITLE = getResources().getString(getResourceId("title_warning", "string"));
			
			// setOngoing(true) stops the user from swiping the notification away, while
			// setAutoCancel(true) still removes it when tapped. PRIORITY_MAX only matters before
			// Android O; from O on, the channel importance decides.
			NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigText)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			
			// From Android O a channel must exist before notify, and creating one with an existing
			// id does not change it. Older versions instead take sound, vibration and lights from
			// the system defaults.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_TITLE, NotificationManager.IMPORTANCE_DEFAULT);
				mChannel.enableVibration(true);
				notifManager.createNotificationChannel(mChannel); }
				else { notifBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS); }
			// The fixed id means each call replaces the earlier warning notification instead of
			// adding another.
			int notifId = 27;
			Notification notif = notifBuilder.build();
			notifManager.notify(notifId, notif);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static TextView getCodeJavaText(final BrightnessJavaMakerActivity activity) { return activity.codeJavaText; }
	
	public static AlertDialog getDialog(final BrightnessJavaMakerActivity activity) { return activity.dialog; }

	public static RadioButton getByteRadioButton(final BrightnessJavaMakerActivity activity) { return activity.byteRadioButton; }

	public static RadioButton getBase64RadioButton(final BrightnessJavaMakerActivity activity) { return activity.base64RadioButton; }

	public static RadioButton getOriginalRadioButton(final BrightnessJavaMakerActivity activity) { return activity.originalRadioButton; }
	
	public static TextView getAndroidManifestText(final BrightnessJavaMakerActivity activity) { return activity.androidManifestText; }

	public static AlertDialog.Builder getDialogBuilder(final BrightnessJavaMakerActivity activity) { return activity.dialogBuilder; }
	
	public static TextView getResultText(final BrightnessJavaMakerActivity activity) { return activity.resultText; }
	
	/**
	 * Every view is found by its resource name. An unknown name makes getIdentifier return 0 and
	 * findViewById return null, and setupViews would then throw NullPointerException on that view.
	 */
	private void bindViews(Bundle savedInstanceState) {
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		txtEdit = (EditText) findViewById(getResourceId("txtEdt", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		brightnessSeekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		seekEdit = (EditText) findViewById(getResourceId("seekEdt", "id"));
		openEdit = (EditText) findViewById(getResourceId("openEdt", "id"));
		byteRadioButton = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		codeJavaText = (TextView) findViewById(getResourceId("CodeJava", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		base64RadioButton = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		originalRadioButton = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		// A private preferences file named "mode"; setupViews reads it to choose the background.
		modePrefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
		androidManifestText = (TextView) findViewById(getResourceId("AndroidManifest", "id"));
		codeAndroidManifestText = (TextView) findViewById(getResourceId("CodeAndroidManifest", "id"));
		
	}
	
	public static double getSavedBrightness(final BrightnessJavaMakerActivity activity) { return activity.savedBrightness; }

	public static TextView getCodeAndroidManifestText(final BrightnessJavaMakerActivity activity) { return activity.codeAndroidManifestText; }
	
	/**
	 * Its public signature with a single View parameter fits an onClick handler. It acts only when
	 * the view's tag is the string "Warning": a null or different tag does nothing, and a
	 * non-String tag throws ClassCastException at the cast.
	 */
	public void Warning(View view) {
		final String tag_warning = (String) view.getTag();
		if(tag_warning != null) { switch (tag_warning){
				case "Warning":
			dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener)null);
				dialog = dialogBuilder.create();
				
					final GradientDrawable dialogDrawable = new GradientDrawable();
					// Density is truncated to an int before it is multiplied by 10. Density 2.75
					// gives 2 and a 20-pixel corner radius; density 0.75 gives 0 and square
					// corners.
					final int borderRadius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
				dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
					dialogDrawable.setCornerRadius(borderRadius * 10);
				
				// The animation style is set on the window attributes before show(), so it applies
				// when the dialog appears.
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				// Making the decor view transparent lets the rounded corners of the background
				// drawable show instead of a rectangular backdrop.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				// With both cancel paths off, the OK button is the only way to close the dialog.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				
					// The notification is posted each time the warning dialog is shown.
					showWarningNotification();
					
					} } }
	
	@Override
	protected void attachBaseContext(final Context base) {
		// Wraps the base context with the saved locale before anything else uses it. getResourceId
		// reads resources from this base context, so every string it resolves follows that locale.
		super.attachBaseContext(LocaleContextHelper.wrap(base, LocaleContextHelper.getSavedLocale(base)));
	}

	@Override
	protected void onCreate(final android.os.Bundle savedInstanceState) {
		// Runs before super.onCreate, so it happens before any view exists.
		Bootstrap.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_brightness_java_maker", "layout"));
		bindViews(savedInstanceState);
		setupViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The menu resource is found by name; returning true makes the menu appear.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp() { finish(); return true; }
	
	@Override
	public boolean onOptionsItemSelected(final android.view.MenuItem item) {
		// This case uses the compile-time constant R.id.preview, while the rest of the class
		// resolves ids by name; both read the same resource table.
		switch (item.getItemId()){
			// Brightness preview item of the options menu
			case R.id.preview:
			
			dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
			
				LayoutInflater inflater = getLayoutInflater();
				View previewbright = inflater.inflate(getResourceId("dialog_brightness", "layout"), null);
			
				TextView textPreviewBrightness = previewbright.findViewById(getResourceId("text_view", "id"));
				SeekBar seekPreviewBrightness = previewbright.findViewById(getResourceId("seek_bar", "id"));
				
				// Get the current brightness value
				int currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
			
				// Set the initial text of TextView with the current brightness value
				textPreviewBrightness.setText(new StringBuffer().append(currentBrightness).append(new String(Base64.decode("LzI1NQ==", Base64.DEFAULT))).toString());
			
				// Set the progress of SeekBar to the current brightness value
				seekPreviewBrightness.setProgress(currentBrightness);
			
				// The listener is given the label so it can update it while the bar moves.
				seekPreviewBrightness.setOnSeekBarChangeListener(new PreviewSeekListener(this, textPreviewBrightness));
				
				dialogBuilder.setView(previewbright);
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener)null);
				dialog = dialogBuilder.create();
				
					// This repeats the rounded white background, animation and non-cancelable
					// setup used by Warning.
					final GradientDrawable dialogDrawable = new GradientDrawable();
					final int borderRadius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
				dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
					dialogDrawable.setCornerRadius(borderRadius * 10);
				
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				
			return true;
			
			default: return super.onOptionsItemSelected(item);}}

	@Override
	protected void onStart() {
		// Reapplies the orientation preference on each start, before super.onStart.
		applyOrientation();
		super.onStart();
	}
	
	/**
	 * Paints a two-colour gradient with equal rounded corners and a ripple on any view. With
	 * RIGHT_LEFT orientation, color1 is at the right edge and color2 at the left. Color.parseColor
	 * throws IllegalArgumentException for a malformed colour string.
	 */
	public void styleButton(final View buttonView, final String color1, final String color2, final double borderRadius, final String clickColor) {
		Double borderRadiusTopLeft = new Double(borderRadius);
		Double borderRadiusTopRight = new Double(borderRadius);
		Double borderRadiusBottomLeft = new Double(borderRadius);
		Double borderRadiusBottomRight = new Double(borderRadius);
		
		new GradientDrawable();
		
		final int colorInt1 = Color.parseColor(color1);
		final int colorInt2 = Color.parseColor(color2);
		int[] colors = { colorInt1, colorInt2 };
		
		final GradientDrawable borderShape = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		// setCornerRadii takes eight floats, an x and a y radius for each corner, in pixels. Here
		// all eight are the given radius, so 20.0 gives 20-pixel corners on every side.
		borderShape.setCornerRadii(new float[] { borderRadiusTopLeft.floatValue(), borderRadiusTopLeft.floatValue(),
			borderRadiusTopRight.floatValue(), borderRadiusTopRight.floatValue(),
			borderRadiusBottomLeft.floatValue(), borderRadiusBottomLeft.floatValue(),
			borderRadiusBottomRight.floatValue(), borderRadiusBottomRight.floatValue() });
		
		final int rippleColorInt = Color.parseColor(clickColor);
		// A single empty state set matches every view state, so the ripple always uses clickColor.
		final ColorStateList rippleColor = new ColorStateList(new int[][] { new int[] {} }, new int[] { rippleColorInt });
		
		// With a null mask, the ripple is clipped to the gradient content layer.
		final RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, borderShape, null);
		buttonView.setBackground(rippleDrawable);
	}
	
	/**
	 * Copies the full text of resultText to the clipboard, using a service name and clip label
	 * decoded from Base64. It then shows the same text in a dialog styled like the other dialogs.
	 */
	public void copyResult(TextView source) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		clipboardManager.setPrimaryClip(clipData);		
		
		dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
			dialogBuilder.setMessage(resultText.getText().toString());
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener)null);
			dialog = dialogBuilder.create();
			
				final GradientDrawable dialogDrawable = new GradientDrawable();
				final int borderRadius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
			dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				dialogDrawable.setCornerRadius(borderRadius * 10);
			
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(dialogDrawable);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show(); }
			
	/**
	 * Resolves a resource by name, type and this package through the base context, returning 0
	 * when nothing matches. For example, ("copy", "id") returns the same int as the generated
	 * constant for that id.
	 */
	public int getResourceId(final String name, final String type) {
		final Resources resources = getBaseContext().getResources();
		return resources.getIdentifier(name, type, getBaseContext().getPackageName());
	}}
