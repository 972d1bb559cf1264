/*
 * Runs a screen for building a coloured custom toast: the user types toast text and a colour, can
 * pick a colour with red, green and blue sliders in a dialog, and previews the toast from the
 * options menu. onCreate wraps nothing itself but inflates the layout, binds every view by
 * resource name through getResId, and then setupUi builds the picker dialog once, applies the
 * orientation preference, styles the buttons and attaches listener objects that each receive this
 * activity. Those listeners reach private state through the static accessors and public helpers
 * such as setColorFromRgb, setColorText, showPicker and copyToClipboard, so colorHex, value and
 * the dialog fields are shared between them. The orientation preference is applied again on every
 * onStart.
 */
package pcx.tool.plus.smali;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.RedInputClickListener;
import app.core.GreenInputClickListener;
import app.core.BlueInputClickListener;
import app.core.RedSliderChangeListener;
import app.core.GreenSliderChangeListener;
import app.core.BlueSliderChangeListener;
import app.core.PickerCloseClickListener;
import app.core.PickerApplyClickListener;
import app.core.ConverterClickListener;
import app.core.ColorImageClickListener;
import app.core.SavedClickListener;
import app.core.CopyClickListener;
import app.core.ClearClickListener;
import app.core.ShareClickListener;
import app.core.ColorSeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Extends the platform Activity, so the action bar used in setupUi comes from getActionBar(),
 * which returns null when the theme has no action bar.
 */
public class ToastColorSmaliMakerActivity extends Activity  {
	
		private Button converterButton, clearButton, copyButton, savedButton, shareButton;
		private EditText titleEdit, colorEdit;
		private ImageView colorImage;
		private SeekBar seekBar;

		private TextView resultText;
		private TextView warningText;
		/**
		 * Holds the colour built by setColorFromRgb as # plus six upper-case hex digits; it stays
		 * empty until that method first runs and is read from outside through getColorHex.
		 */
		private String colorHex = "";
		/**
		 * Written and read only through setValue and getValue, so its meaning is set by the
		 * listener classes that use those accessors.
		 */
		private double value = 0;

		/**
		 * Bound to the private "mode" preference file, which is separate from the default
		 * preferences that applyOrientation reads.
		 */
		private SharedPreferences preferences;

		private LinearLayout linearLayout;

		/**
		 * Both dialog fields keep only the most recently built message dialog; Warning,
		 * copyToClipboard and outside callers of setDialog or setDialogBuilder each overwrite
		 * them.
		 */
		private android.app.AlertDialog.Builder dialogBuilder;
		private android.app.AlertDialog dialog;

		/**
		 * Built once by createPicker and shown by showPicker, so the same dialog and view are
		 * reused on every opening.
		 */
		private android.app.AlertDialog pickerDialog;

	// Accessors used by the listener classes
	public static EditText getTitleEdit(ToastColorSmaliMakerActivity activity) {
		return activity.titleEdit;
	}

	/**
	 * These accessors are static and take the activity as a parameter, letting listener classes in
	 * another package read and replace private fields without making the fields public.
	 */
	public static void setDialogBuilder(ToastColorSmaliMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(ToastColorSmaliMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static EditText getColorEdit(ToastColorSmaliMakerActivity activity) {
		return activity.colorEdit;
	}

	public static AlertDialog getDialog(ToastColorSmaliMakerActivity activity) {
		return activity.dialog;
	}

	public static AlertDialog getPickerDialog(ToastColorSmaliMakerActivity activity) {
		return activity.pickerDialog;
	}

	public static String getColorHex(ToastColorSmaliMakerActivity activity) {
		return activity.colorHex;
	}

	public static AlertDialog.Builder getDialogBuilder(ToastColorSmaliMakerActivity activity) {
		return activity.dialogBuilder;
	}

	public static double getValue(ToastColorSmaliMakerActivity activity) {
		return activity.value;
	}

	public static void setValue(ToastColorSmaliMakerActivity activity, double value) {
		activity.value = value;
	}

	public static TextView getResultText(ToastColorSmaliMakerActivity activity) {
		return activity.resultText;
	}

	/**
	 * Every lookup goes through getResId by name, so a renamed id yields 0, findViewById returns
	 * null, and the failure only shows later when setupUi uses the view. Must run after
	 * setContentView.
	 */
	private void bindViews(Bundle savedInstanceState) {

			copyButton = (Button) findViewById(getResId("copy", "id"));
			clearButton = (Button) findViewById(getResId("clear", "id"));
			shareButton = (Button) findViewById(getResId("share", "id"));
			titleEdit = (EditText) findViewById(getResId("title", "id"));
			savedButton = (Button) findViewById(getResId("saved", "id"));

			resultText = (TextView) findViewById(getResId("result", "id"));
			seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
			colorEdit = (EditText) findViewById(getResId("colorEdt", "id"));
			colorImage = (ImageView) findViewById(getResId("colorText", "id"));
			converterButton = (Button) findViewById(getResId("converter", "id"));
			warningText = (TextView) findViewById(getResId("PCDeveloper", "id"));
			preferences = getSharedPreferences("mode", MODE_PRIVATE);
			linearLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
		}

		/**
		 * Public with a single View parameter, the shape of a click handler; it acts only when the
		 * view's tag is exactly "Warning", and a null or other tag does nothing.
		 */
		public void Warning(View v) {
			String tag = (String) v.getTag();
			if (tag != null) {

				switch (tag) {

					case "Warning" :

						dialogBuilder = new android.app.AlertDialog.Builder(this);
						dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
						dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
						dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
						dialog = dialogBuilder.create();
						android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();

						// Density is truncated to an int before scaling, so on a 2.75 density
						// screen the corner radius becomes 2 * 10 = 20 pixels rather than 27.5.
						final int radius = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
						drawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
						drawable.setCornerRadius(radius * 10);
						dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
						dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
						dialog.getWindow().setBackgroundDrawable(drawable);
						dialog.setCanceledOnTouchOutside(false);
						// With both cancel paths disabled, only the positive button closes the
						// dialog.
						dialog.setCancelable(false);
						dialog.show();

						showNotification();
				}
			}
		}

	/**
	 * Posts a notification repeating the warning text; any exception is caught and printed, so a
	 * failure here never undoes the dialog that Warning has already shown.
	 */
	private void showNotification() {
	try {

			
				android.app.PendingIntent pendingintent;
				androidx.core.app.NotificationCompat.BigTextStyle expandableNotification = new androidx.core.app.NotificationCompat.BigTextStyle();
				expandableNotification.bigText(getResources().getString(getResId("message_warning", "string")));
				
				Class e;
				try {
					// Resolves this same activity class by name to target the notification's
					// intent; a missing class is rethrown as NoClassDefFoundError, which the outer
					// catch does not handle since it is an Error.
					e = Class.forName("pcx.tool.plus.smali.ToastColorSmaliMakerActivity");
				} catch (ClassNotFoundException e3) {
					final String message = e3.getMessage();
					throw new NoClassDefFoundError(message);
				}
					Intent intent = new Intent(getApplicationContext(), e);
					// NEW_TASK is required when starting from the application context, and
					// CLEAR_TASK makes a tap start this activity in a fresh task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
							Intent.FLAG_ACTIVITY_CLEAR_TASK);
				
				
				
				pendingintent = android.app.PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
				Context mContext = getApplicationContext();
				android.app.NotificationManager notificationManager = (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
				// Channel id and channel name come from the same string resource, so a different
				// locale produces a different channel id.
				final String CHANNEL_ID = getResources().getString(getResId("title_warning", "string"));
				final String CHANNEL_NAME = getResources().getString(getResId("title_warning", "string"));
				
				
				androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(mContext, CHANNEL_ID)
					.setSmallIcon(getResId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResId("title_warning", "string")))
					.setContentText(getResources().getString(getResId("message_warning", "string")))
					.setContentIntent(pendingintent)
					.setStyle(expandableNotification)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		
					// Channels exist only from Android O; creating one whose id already exists
					// leaves the existing channel in place, so repeated calls are harmless. Older
					// versions get lights, vibration and sound through setDefaults instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
						notificationChannel.enableVibration(true);
						notificationManager.createNotificationChannel(notificationChannel);
					} else {
						int defaults = 0;
						defaults |= Notification.DEFAULT_LIGHTS;
						defaults |= Notification.DEFAULT_VIBRATE;
						defaults |= Notification.DEFAULT_SOUND;
						builder.setDefaults(defaults);
					}
					// Uses a fixed id, so each new post replaces the previous warning notification
					// instead of stacking another.
					notificationManager.notify(27, builder.build());
					} catch (Exception e2) {
		e2.printStackTrace();
	}
	}

	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping happens before onCreate, so every getResources().getString call in this class
		// resolves against the saved locale.
		final LocaleContextWrapper localeContextWrapper = LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLocale(base));
		super.attachBaseContext(localeContextWrapper);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate and before the layout exists.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// Layout is found by name at runtime; setContentView must come before bindViews, and
		// bindViews before setupUi, since setupUi uses every bound field.
		setContentView(getResId("activity_toast_color_smali_maker", "layout"));
		bindViews(savedInstanceState);
		setupUi();
	}

	private void setupUi() {
		createPicker(); //creating dialog interface

		applyOrientation();

		getActionBar().setTitle(getResources().getString(getResId("toast_color_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		warningText.setTextSize(20);
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));

		// A marquee only scrolls while its view is selected, so without this the long warning text
		// would stay still.
		warningText.setSelected(true);

	//Backgrounds
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			// When the stored flag in the "mode" file equals the fixed value compared above, the
			// current wallpaper becomes the background; any other value, including the empty
			// default, gives the fixed colour below.
			android.app.WallpaperManager wallpaperManager = android.app.WallpaperManager.getInstance(this);
			android.graphics.drawable.Drawable wallport = wallpaperManager.getDrawable();
			linearLayout.setBackgroundDrawable(wallport);
		}
		else
		{
			linearLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}

		// All five buttons share one look: a two-colour gradient with 20 pixel corners and a white
		// ripple.
		setGradientRippleBackground(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

		converterButton.setOnClickListener(new ConverterClickListener(this));
		colorImage.setOnClickListener(new ColorImageClickListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new ColorSeekBarChangeListener(this));

	}

	/**
	 * The default "false" and any value other than "0", "1" or "2" leave the requested orientation
	 * unchanged.
	 */
	private void applyOrientation() {
		final String orientation = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The menu is inflated by name, while onOptionsItemSelected matches the item against
		// R.id.preview directly, so both must refer to the same id.
		inflater.inflate(getResId("PCDeveloper", "menu"), menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = true;
		switch (item.getItemId()) {
			case R.id.preview:
				// The toast text is the title field, and its text colour is the colour field. The
				// colour must parse with Color.parseColor, otherwise no toast is shown.
				try {
					showCustomToast(titleEdit.getText().toString(), colorEdit.getText().toString(), 5);
				} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;

			default :
				// Unhandled items, including the home button, go to the framework, which leads to
				// onNavigateUp.
				retValue = super.onOptionsItemSelected(item);
				break;
		}
		return retValue;
	}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}

	@Override
	protected void onStart() {
		// Reapplied on each start so a changed orientation preference takes effect when returning
		// to this screen.
		applyOrientation();
		super.onStart();
	}

	/**
	 * Doubles are truncated, then printed as two upper-case hex digits each; for example 255,
	 * 128.7 and 0 become "#FF8000". Values outside 0 to 255 are not clamped, so 256 would print as
	 * "100" and lengthen the string.
	 */
	public void setColorFromRgb(double r, double g, double b) {
		int b_r = (int) r;
		int b_g = (int) g;
		int b_b = (int) b;
		StringBuffer res = new StringBuffer();
		res.append("#");
		res.append(String.format("%02X%02X%02X", b_r, b_g, b_b));
		this.colorHex = res.toString();
	}

	/**
	 * The radius is in raw pixels, not scaled by density, and the colour must be accepted by
	 * Color.parseColor or IllegalArgumentException is thrown.
	 */
	public void setRoundedBackground(View view, String color , double radius) {
		final Double corner = (Double)(new Double(radius));
		final Double corner0 = (Double)(new Double(radius));
		final Double corner1 = (Double)(new Double(radius));
		final Double corner2 = (Double)(new Double(radius));
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(color)); 
		// Eight values are four x and y pairs, in order top-left, top-right, bottom-right,
		// bottom-left, all equal here.
		gradientDrawable.setCornerRadii(new float[]{(float) corner.floatValue(), (float) corner.floatValue(), (float) corner0.floatValue(), (float) corner0.floatValue(), (float) corner1.floatValue(), (float) corner1.floatValue(), (float) corner2.floatValue(), (float) corner2.floatValue()});
		view.setBackground(gradientDrawable);
	}

	public void setStrokedRippleBackground(View view, String color, double radius, double strokeWidth, String strokeColor, String rippleColor) {
		final Double corner = (Double)(new Double(radius));
		final Double corner0 = (Double)(new Double(radius));
		final Double corner1 = (Double)(new Double(radius));
		final Double corner2 = (Double)(new Double(radius));
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(color)); 
		gradientDrawable.setCornerRadii(new float[]{(float) corner.floatValue(), (float) corner.floatValue(), (float) corner0.floatValue(), (float) corner0.floatValue(), (float) corner1.floatValue(), (float) corner1.floatValue(), (float) corner2.floatValue(), (float) corner2.floatValue()});
		// Stroke width is truncated to whole pixels, so 0 draws no visible border.
		gradientDrawable.setStroke((int)strokeWidth, Color.parseColor(strokeColor));
		final int rippleColorInt = Color.parseColor(rippleColor);
		// One empty state set matches every view state, so the ripple uses the same colour whether
		// pressed, focused or idle.
		final ColorStateList rippleStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{rippleColorInt});
		// With a null mask the ripple is clipped to the rounded content drawable, keeping it
		// inside the corners.
		Drawable rippleDrawable = new RippleDrawable(rippleStateList, gradientDrawable, null); 

		view.setBackground(rippleDrawable); 
	}

	public void setGradientRippleBackground(View view, String startColor, String endColor, double radius, String rippleColor) {
		final Double corner = (Double)(new Double(radius));
		final Double corner0 = (Double)(new Double(radius));
		final Double corner1 = (Double)(new Double(radius));
		final Double corner2 = (Double)(new Double(radius));
		GradientDrawable gradientDrawable = new GradientDrawable();
		final int startColorInt = Color.parseColor(startColor);
		final int endColorInt = Color.parseColor(endColor);
		// RIGHT_LEFT runs the gradient from the right edge, so startColor appears on the right and
		// endColor on the left.
		gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{startColorInt, endColorInt}); 
		gradientDrawable.setCornerRadii(new float[]{(float) corner.floatValue(), (float) corner.floatValue(), (float) corner0.floatValue(), (float) corner0.floatValue(), (float) corner1.floatValue(), (float) corner1.floatValue(), (float) corner2.floatValue(), (float) corner2.floatValue()});
		final int rippleColorInt = Color.parseColor(rippleColor);
		final ColorStateList rippleStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{rippleColorInt});
		Drawable rippleDrawable = new RippleDrawable(rippleStateList, gradientDrawable, null); 
		view.setBackground(rippleDrawable); 
	}

	@Deprecated
	public void showCustomToast(String text, String textColorHex, double elevation) {
		LayoutInflater inflater = getLayoutInflater();
		View toast_layout = inflater.inflate(getResId("custom_toast", "layout"), null);
		LinearLayout borderLayout = (LinearLayout)toast_layout.findViewById(getResId("border", "id"));
		setRoundedBackground(borderLayout, "#ff0077ff", 8);
		borderLayout.setElevation((int)elevation);

		LinearLayout borderInLayout = (LinearLayout)toast_layout.findViewById(getResId("border_content", "id"));
		setRoundedBackground(borderInLayout, "#ffffffff", 8);
		borderLayout.setElevation((int)elevation);

		ImageView image = (ImageView) toast_layout.findViewById(getResId("imageView", "id"));
		image.setImageResource(getResId("ic_toast", "drawable"));
		image.setColorFilter(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", Base64.DEFAULT))));
		TextView textToast = (TextView) toast_layout.findViewById(getResId("textView", "id"));
		textToast.setTextColor(Color.parseColor(String.valueOf(textColorHex)));
		textToast.setText(text);
		// The toast is created with empty text only to obtain a Toast, whose view is then replaced
		// by the inflated layout.
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setView(toast_layout);
		toast.show();
	}

	public void copyToClipboard(TextView textView){
		// The result text, not the passed TextView, is what gets copied and then shown in the
		// confirmation dialog.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);

		// Built the same way as the warning dialog: white rounded window, custom animation, and
		// closable only by its button.
		dialogBuilder = new android.app.AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();

		final int radius = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		drawable.setCornerRadius(radius * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(drawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Builds the picker without showing it; the dialog is only displayed when showPicker is
	 * called.
	 */
	public void createPicker() {
		pickerDialog = new android.app.AlertDialog.Builder(this).create();
		LayoutInflater inflater = getLayoutInflater();
		final View alert_layout = inflater.inflate(getResId("color_picker_rgb", "layout"), null); 
		pickerDialog.setView(alert_layout);
		GradientDrawable drawable = new GradientDrawable();

		final int radius = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		drawable.setCornerRadius(radius * 10);
		pickerDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		pickerDialog.getWindow().setBackgroundDrawable(drawable);

		TextView code_color_value = (TextView)alert_layout.findViewById(getResId("colorText", "id"));
		// The picker starts at black, both as text and as the preview swatch.
		code_color_value.setText("#000000");

		View color_view = (View) alert_layout.findViewById(getResId("colorView", "id"));
		color_view.setBackgroundColor(Color.parseColor("#000000"));

		TextView textRed = (TextView)alert_layout.findViewById(getResId("inputRed", "id"));
		SeekBar seekBarRed = (SeekBar)alert_layout.findViewById(getResId("colorRed", "id"));
		// SRC_IN tints each slider's track and thumb with its channel colour while keeping the
		// drawables' shapes.
		seekBarRed.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		seekBarRed.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

		textRed.setOnClickListener(new RedInputClickListener(this, seekBarRed));

		TextView textGreen = (TextView)alert_layout.findViewById(getResId("inputGreen", "id"));
		SeekBar seekBarGreen = (SeekBar)alert_layout.findViewById(getResId("colorGreen", "id"));
		seekBarGreen.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
		seekBarGreen.getThumb().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

		textGreen.setOnClickListener(new GreenInputClickListener(this, seekBarGreen));

		TextView textBlue = (TextView)alert_layout.findViewById(getResId("inputBlue", "id"));
		SeekBar seekBarBlue = (SeekBar)alert_layout.findViewById(getResId("colorBlue", "id"));
		seekBarBlue.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
		seekBarBlue.getThumb().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);


		textBlue.setOnClickListener(new BlueInputClickListener(this, seekBarBlue));

		// Each slider listener receives all three sliders plus the swatch and hex text, so a
		// change on one channel can combine with the current positions of the other two.
		seekBarRed.setOnSeekBarChangeListener(new RedSliderChangeListener(this, seekBarRed, seekBarGreen, seekBarBlue, color_view, textRed, code_color_value));
		seekBarGreen.setOnSeekBarChangeListener(new GreenSliderChangeListener(this, seekBarRed, seekBarGreen, seekBarBlue, color_view, textGreen, code_color_value));
		seekBarBlue.setOnSeekBarChangeListener(new BlueSliderChangeListener(this, seekBarRed, seekBarGreen, seekBarBlue, color_view, textBlue, code_color_value));
		Button button3 = (Button)alert_layout.findViewById(getResId("close", "id"));
		// Close button is white with a 3 pixel blue border and grey ripple; the apply button below
		// is solid blue with a white ripple and no border.
		setStrokedRippleBackground(button3, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");
		button3.setOnClickListener(new PickerCloseClickListener(this));
		Button button2 = (Button)alert_layout.findViewById(getResId("picker", "id"));
		setStrokedRippleBackground(button2, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		button2.setOnClickListener(new PickerApplyClickListener(this, seekBarRed, seekBarGreen, seekBarBlue));
		pickerDialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		pickerDialog.setCanceledOnTouchOutside(false);
		// Set after the view is attached, so the picker can only be left through its close or
		// apply buttons.
		pickerDialog.setCancelable(false);
	}

	public void showPicker() {
		pickerDialog.show();
	}

	public void setColorText(String text) {
		// Lower-cases the text, so "#FF8000" from setColorFromRgb appears as "#ff8000" in the
		// colour field.
		colorEdit.setText(text.toLowerCase());
	}

	public int getResId(String pVariableName, String pResourcename) {
		// Looks up a resource id by name and type in this app's package; it returns 0 when nothing
		// matches, so typos surface only at runtime.
		return getBaseContext().getResources().getIdentifier(pVariableName,
				pResourcename, getBaseContext().getPackageName()); }
	}
