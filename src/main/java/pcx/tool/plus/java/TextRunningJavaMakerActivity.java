/*
 * Sets up a screen where the user types a title, color and size, picks options with radio buttons,
 * a seek bar and buttons, and can preview the title as a scrolling marquee in a dialog. onCreate
 * wraps nothing itself: attachBaseContext applies the saved language first, then onCreate inflates
 * the layout by name, binds views in bindViews and hands off to setUpUi. setUpUi builds the color
 * picker dialog once, applies the saved orientation, styles the buttons and attaches a listener
 * object, given this activity, to each control. Public static accessors and public helpers let
 * code outside the class read and change the activity's state. Every alert dialog shares one look:
 * rounded background, named animation style and no cancel by back or outside touch.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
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

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.AlphaSeekListener3;
import app.core.RedSeekListener3;
import app.core.GreenSeekListener3;
import app.core.BlueSeekListener3;
import app.core.CloseClickListener2;
import app.core.PickClickListener;
import app.core.ConvertClickListener6;
import app.core.ColorImageClickListener;
import app.core.OriginalCheckListener9;
import app.core.Base64CheckListener9;
import app.core.ByteCheckListener9;
import app.core.SavedClickListener17;
import app.core.CopyClickListener18;
import app.core.ClearClickListener18;
import app.core.ShareClickListener17;
import app.core.SizeSeekListener2;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class TextRunningJavaMakerActivity extends Activity {

	/**
	 * Written and read only through setSliderValue and getSliderValue.
	 */
	private double sliderValue = 0;
	/**
	 * Holds "#AARRGGBB" once buildColorHex has run; empty before that.
	 */
	private String colorHex = "";
	/**
	 * Starts at 0 and is read through getSliderBase.
	 */
	private double sliderBase = 0;
	/**
	 * The most recently built alert dialog; Warning, the preview menu item and copyResult each
	 * replace it.
	 */
	private AlertDialog dialog;
	/**
	 * The color picker dialog, built once in createColorPicker and reused by showColorPicker.
	 */
	private AlertDialog colorDialog;
	private AlertDialog.Builder dialogBuilder;
	private LinearLayout rootLayout;
	private SharedPreferences prefs;
	private EditText colorEdit;
	private EditText idEdit;
	private Button converterButton;
	private TextView warningText;
	private Button savedButton;
	private EditText sizeEdit;
	private ImageView colorImage;
	private EditText titleEdit;
	private RadioButton base64RadioButton;
	private RadioButton byteRadioButton;
	private SeekBar seekBar;
	private TextView resultText;
	private RadioButton originalRadioButton;
	private EditText packagesEdit;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;

	/**
	 * Each static accessor returns or sets the named field directly, so the view getters give null
	 * until bindViews has run.
	 */
	public static EditText getTitleEdit(TextRunningJavaMakerActivity activity) {
		return activity.titleEdit;
	}

	public static void setSliderValue(TextRunningJavaMakerActivity activity, double value) {
		activity.sliderValue = value;
	}

	public static void setDialogBuilder(TextRunningJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(TextRunningJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static TextView getResultText(TextRunningJavaMakerActivity activity) {
		return activity.resultText;
	}

	public static EditText getSizeEdit(TextRunningJavaMakerActivity activity) {
		return activity.sizeEdit;
	}

	public static double getSliderValue(TextRunningJavaMakerActivity activity) {
		return activity.sliderValue;
	}

	public static EditText getColorEdit(TextRunningJavaMakerActivity activity) {
		return activity.colorEdit;
	}

	public static AlertDialog getDialog(TextRunningJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static AlertDialog getColorDialog(TextRunningJavaMakerActivity activity) {
		return activity.colorDialog;
	}

	public static RadioButton getByteRadioButton(TextRunningJavaMakerActivity activity) {
		return activity.byteRadioButton;
	}

	public static RadioButton getBase64RadioButton(TextRunningJavaMakerActivity activity) {
		return activity.base64RadioButton;
	}

	public static String getColorHex(TextRunningJavaMakerActivity activity) {
		return activity.colorHex;
	}

	public static RadioButton getOriginalRadioButton(TextRunningJavaMakerActivity activity) {
		return activity.originalRadioButton;
	}

	public static EditText getIdEdit(TextRunningJavaMakerActivity activity) {
		return activity.idEdit;
	}

	/**
	 * Finds every view by name through getResourceId, so ids are resolved at run time. It must run
	 * after setContentView, because findViewById searches the inflated layout; an unknown name
	 * gives id 0 from getIdentifier.
	 */
	private void bindViews(Bundle savedInstanceState) {
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleEdit = (EditText) findViewById(getResourceId("title", "id"));
		idEdit = (EditText) findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		sizeEdit = (EditText) findViewById(getResourceId("sizeEdt", "id"));
		colorEdit = (EditText) findViewById(getResourceId("colorEdt", "id"));
		packagesEdit = (EditText) findViewById(getResourceId("packages", "id"));
		byteRadioButton = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		colorImage = (ImageView) findViewById(getResourceId("colorText", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		base64RadioButton = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		originalRadioButton = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		// The "mode" preferences file is private to the app; setUpUi reads its dark flag from
		// here.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	public static AlertDialog.Builder getDialogBuilder(TextRunningJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	public static double getSliderBase(TextRunningJavaMakerActivity activity) {
		return activity.sliderBase;
	}


	@Override
	protected void attachBaseContext(Context base) {
		// Wraps the base context with the saved language before the activity uses it, so every
		// resource string read later resolves in that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLanguage(base)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and before any view exists.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is resolved by name; bindViews depends on it being inflated first.
		setContentView(getResourceId("activity_text_running_java_maker", "layout"));
		bindViews(savedInstanceState);
		// setUpUi uses the bound fields, so it must follow bindViews.
		setUpUi();
	}

	private void setUpUi() {
		// Built first so colorDialog exists before the colorImage listener can need it.
		createColorPicker();
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("text_running_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		warningText.setTextSize(20);
		// A marquee only scrolls while the view is selected, hence setSelected(true) below.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		warningText.setSelected(true);
		// The stored flag counts as on only when the stored string equals the expected value
		// exactly; then the wallpaper drawable becomes the background, otherwise a fixed color is
		// used.
		boolean darkEnabled = prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)));
		if(darkEnabled) {
			android.graphics.drawable.Drawable wallpaper = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaper);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		// All five buttons get the same two-color gradient with 20 px corners and the same ripple
		// color.
		styleGradientButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener is constructed with this activity, giving it access through the public
		// methods and static accessors.
		converterButton.setOnClickListener(new ConvertClickListener6(this));
		colorImage.setOnClickListener(new ColorImageClickListener(this));
		originalRadioButton.setOnCheckedChangeListener(new OriginalCheckListener9(this));
		base64RadioButton.setOnCheckedChangeListener(new Base64CheckListener9(this));
		byteRadioButton.setOnCheckedChangeListener(new ByteCheckListener9(this));
		savedButton.setOnClickListener(new SavedClickListener17(this));
		copyButton.setOnClickListener(new CopyClickListener18(this));
		clearButton.setOnClickListener(new ClearClickListener18(this));
		shareButton.setOnClickListener(new ShareClickListener17(this));
		seekBar.setOnSeekBarChangeListener(new SizeSeekListener2(this));
	}

	/**
	 * Builds and posts a warning notification; any Exception is printed and swallowed, so the
	 * caller's dialog stays shown.
	 */
	private void showNotification() {
		try {
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
			String title = getResources().getString(getResourceId("message_warning", "string"));
			bigText.bigText(title);
			Context context = getApplicationContext();
			Class<?> intentClass;
			try {
				// Loads this activity's own class by name; the ClassNotFoundException is rethrown
				// as NoClassDefFoundError, an Error, which the outer catch of Exception does not
				// stop.
				intentClass = Class.forName("pcx.tool.plus.java.TextRunningJavaMakerActivity");
			} catch (ClassNotFoundException noClass) {
				String message = noClass.getMessage();
				throw new NoClassDefFoundError(message);
			}
			Intent intent = new Intent(context, intentClass);
			// Tapping the notification starts the activity in a new task, clearing the old one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context appContext = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and its display name come from the same string resource.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			String channelName = getResources().getString(getResourceId("title_warning", "string"));
			Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable"));
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(largeIcon)
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigText)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// Channels exist only from API 26; there the channel carries vibration, while older
			// versions get sound, vibration and lights defaults on the builder itself.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			// The fixed id 27 means each call replaces the previous warning notification instead
			// of adding another.
			notificationManager.notify(27, builder.build());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Acts only for a view whose tag is exactly "Warning"; an untagged view returns at once.
	 */
	public void Warning(View v) {
		String tag = (String) v.getTag();
		if(tag == null) {
			return;
		}
		String warningTag = "Warning";
		if(tag.equals(warningTag)) {
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
			// The dialog repeats the scrolling warning text.
			dialogBuilder.setMessage(warningText.getText().toString());
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			android.graphics.drawable.GradientDrawable dialogBackground = new android.graphics.drawable.GradientDrawable();
			int radiusDp = 10;
			// Density is cut to an int, so at 2.75 it becomes 2 and the corner radius is 20 px
			// rather than 27.5.
			int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			dialogBackground.setCornerRadius(density * radiusDp);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(dialogBackground);
			dialog.setCanceledOnTouchOutside(false);
			// Back and outside taps are ignored; only the positive button, whose null listener
			// just dismisses, closes it.
			dialog.setCancelable(false);
			dialog.show();
			// Posted after the dialog is shown, so a failure inside showNotification leaves the
			// dialog up.
			showNotification();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is resolved by name like the other resources.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}

	@Override
	public boolean onNavigateUp() {
		// Up navigation finishes this activity rather than starting a parent.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int id = item.getItemId();
		// Only the preview item is handled here; any other item goes to the superclass.
		if(id == R.id.preview) {
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
			TextView previewText = new TextView(this);
			// Single line, horizontal scrolling, repeat limit -1 for endless scrolling and the
			// selected state together make the marquee run.
			previewText.setSingleLine(true);
			previewText.setGravity(Gravity.CENTER);
			previewText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			previewText.setHorizontallyScrolling(true);
			previewText.setLines(1);
			previewText.setMarqueeRepeatLimit(-1);
			// Black shadow of radius 5 offset 5 px right and down.
			previewText.setShadowLayer(5, 5, 5, Color.BLACK);
			previewText.setSelected(true);
			previewText.setText(titleEdit.getText().toString());
			// Color.parseColor throws IllegalArgumentException when the field is empty or not a
			// valid color. The default text color is then kept.
			try {
				previewText.setTextColor(Color.parseColor(String.valueOf(colorEdit.getText().toString())));
			} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
			}
			// Takes a whole number as the size in sp, so "18" gives 18; an empty field or "12.5"
			// throws NumberFormatException and the default size is kept.
			try {
				previewText.setTextSize(Integer.parseInt(sizeEdit.getText().toString()));
			} catch (NumberFormatException e) {
			}
			dialogBuilder.setView(previewText);
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			android.graphics.drawable.GradientDrawable dialogBackground = new android.graphics.drawable.GradientDrawable();
			int radiusDp = 10;
			int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			dialogBackground.setCornerRadius(density * radiusDp);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(dialogBackground);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	private void applyOrientation() {
		// The default "false" matches no case, so the orientation is left as it is when nothing
		// was saved; "0" follows the activity behind, "1" forces portrait, "2" landscape.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if("0".equals(orientation)) {
			setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if("1".equals(orientation)) {
			setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if("2".equals(orientation)) {
			setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	protected void onStart() {
		// Applied again on every start so an orientation changed in settings takes effect on
		// return.
		applyOrientation();
		super.onStart();
	}


/**
 * Each channel is cut to an int and written as two uppercase hex digits, alpha first: (255, 16, 0,
 * 171.9) gives "#FF1000AB". Values must lie in 0 to 255 to give exactly two digits; 256 would give
 * three.
 */
public void buildColorHex(double alpha2, double red2, double green2, double blue2) {
	colorHex = new StringBuffer().append("#").append(String.format("%02X%02X%02X%02X", (int) alpha2, (int) red2, (int) green2, (int) blue2)).toString();
}
/**
 * Builds a ripple background over a rounded, stroked shape; all four corners take the same radius
 * in pixels, not dp.
 */
public void styleRoundedButton(final View view, final String bgColor, final double radiusPx, final double strokePx, final String strokeColor, final String rippleColor) {
Double rTL = new Double(radiusPx);
Double rTR = new Double(radiusPx);
Double rBR = new Double(radiusPx);
Double rBL = new Double(radiusPx);
android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
shape.setColor(Color.parseColor(bgColor));
// Two floats per corner, x then y, in the order top-left, top-right, bottom-right, bottom-left.
shape.setCornerRadii(new float[] {
  rTL.floatValue(), rTL.floatValue(),
  rTR.floatValue(), rTR.floatValue(),
  rBR.floatValue(), rBR.floatValue(),
  rBL.floatValue(), rBL.floatValue()
});
// The stroke width is cut to whole pixels; a width of 0 draws no visible border.
shape.setStroke((int)strokePx, Color.parseColor(strokeColor));
// One empty state set matches every state, so the ripple always uses rippleColor.
android.content.res.ColorStateList csl = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor(rippleColor) });
android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(csl, shape, null);
view.setBackground(ripple);
}
/**
 * Same ripple and corner handling as styleRoundedButton, over a two-color gradient instead of a
 * solid fill, with no stroke.
 */
public void styleGradientButton(final View view, final String startColor, final String endColor, final double radiusPx, final String rippleColor) {
Double rTL = new Double(radiusPx);
Double rTR = new Double(radiusPx);
Double rBR = new Double(radiusPx);
Double rBL = new Double(radiusPx);
android.graphics.drawable.GradientDrawable gradient;
 gradient = new android.graphics.drawable.GradientDrawable();
 // RIGHT_LEFT puts startColor at the right edge and endColor at the left.
 gradient = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT,new int[] {Color.parseColor(startColor), Color.parseColor(endColor)});
gradient.setCornerRadii(new float[] {
  rTL.floatValue(), rTL.floatValue(),
  rTR.floatValue(), rTR.floatValue(),
  rBR.floatValue(), rBR.floatValue(),
  rBL.floatValue(), rBL.floatValue()
});
android.content.res.ColorStateList csl = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor(rippleColor) });
android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(csl, gradient, null);
view.setBackground(ripple);
}
/**
 * Copies resultText's current text to the primary clip, then shows the same text in a confirmation
 * dialog styled like the others.
 */
public void copyResult(final TextView resultTextView) {
android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)));
android.content.ClipData clip = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
clipboard.setPrimaryClip(clip);
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
dialogBuilder.setMessage(resultText.getText().toString());
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
// Stored in the shared dialog field, replacing any earlier dialog there.
dialog = dialogBuilder.create();
android.graphics.drawable.GradientDrawable gradDialog = new android.graphics.drawable.GradientDrawable();
int radius10dp = 10;
int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
gradDialog.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
gradDialog.setCornerRadius(density * radius10dp);
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(gradDialog);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable (false);
dialog.show ();
}
/**
 * colorDialog is set only by createColorPicker, which setUpUi runs during onCreate.
 */
public void showColorPicker() {
colorDialog.show();
}
/**
 * Lowercases the text, so "#FF1000AB" becomes "#ff1000ab"; Color.parseColor accepts either case.
 */
public void setColorText(final String text) {
colorEdit.setText(text.toLowerCase());
}
/**
 * Builds the picker dialog once: a swatch, a hex label, four channel seek bars each with a value
 * label, and close and pick buttons. The dialog is stored in colorDialog but not shown here.
 */
public void createColorPicker() {
android.app.AlertDialog dialogColor = new android.app.AlertDialog.Builder(this).create();
android.view.LayoutInflater inflater = getLayoutInflater();
android.view.View dialogView = inflater.inflate(getResourceId("color_picker", "layout"), null);
dialogColor.setView(dialogView);
android.graphics.drawable.GradientDrawable dialog = new android.graphics.drawable.GradientDrawable();
int radius = 10;
int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;
dialog.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
dialog.setCornerRadius (density * radius);
dialogColor.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialogColor.getWindow().setBackgroundDrawable(dialog);
final TextView colorText = (TextView)dialogView.findViewById(getResourceId("colorText", "id"));
// The picker opens showing black, whatever colorEdit holds.
colorText.setText("#000000");
final View colorView = (View)dialogView.findViewById(getResourceId("colorView", "id"));
colorView.setBackgroundColor(Color.parseColor("#000000"));
final TextView inputAlpha = (TextView)dialogView.findViewById(getResourceId("inputAlpha", "id"));
SeekBar colorAlpha = (SeekBar)dialogView.findViewById(getResourceId("colorAlpha", "id"));
// SRC_IN keeps each bar's and thumb's shape while replacing its color with the given ARGB value.
colorAlpha.getProgressDrawable().setColorFilter(-7829368, android.graphics.PorterDuff.Mode.SRC_IN);
colorAlpha.getThumb().setColorFilter(-7829368, android.graphics.PorterDuff.Mode.SRC_IN);
final TextView inputRed = (TextView)dialogView.findViewById(getResourceId("inputRed", "id"));
SeekBar colorRed = (SeekBar)dialogView.findViewById(getResourceId("colorRed", "id"));
colorRed.getProgressDrawable().setColorFilter(-65536, android.graphics.PorterDuff.Mode.SRC_IN);
colorRed.getThumb().setColorFilter(-65536, android.graphics.PorterDuff.Mode.SRC_IN);
final TextView inputGreen = (TextView)dialogView.findViewById(getResourceId("inputGreen", "id"));
SeekBar colorGreen = (SeekBar)dialogView.findViewById(getResourceId("colorGreen", "id"));
colorGreen.getProgressDrawable().setColorFilter(-16711936, android.graphics.PorterDuff.Mode.SRC_IN);
colorGreen.getThumb().setColorFilter(-16711936, android.graphics.PorterDuff.Mode.SRC_IN);
final TextView inputBlue = (TextView)dialogView.findViewById(getResourceId("inputBlue", "id"));
SeekBar colorBlue = (SeekBar)dialogView.findViewById(getResourceId("colorBlue", "id"));
colorBlue.getProgressDrawable().setColorFilter(-16776961, android.graphics.PorterDuff.Mode.SRC_IN);
colorBlue.getThumb().setColorFilter(-16776961, android.graphics.PorterDuff.Mode.SRC_IN);
// Every channel listener gets all four bars, the swatch and the hex label, plus the value label of
// its own channel.
colorAlpha.setOnSeekBarChangeListener(new AlphaSeekListener3(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputAlpha, colorText));
colorRed.setOnSeekBarChangeListener(new RedSeekListener3(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputRed, colorText));
colorGreen.setOnSeekBarChangeListener(new GreenSeekListener3(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputGreen, colorText));
colorBlue.setOnSeekBarChangeListener(new BlueSeekListener3(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputBlue, colorText));
Button closeButton = (Button)dialogView.findViewById(getResourceId("close", "id"));
// The close button is white with a 3 px stroke; the pick button below is filled with the stroke
// width 0.
styleRoundedButton(closeButton,"#ffffffff",20,3,"#ff0077ff","#ffd3d3d3");
closeButton.setOnClickListener(new CloseClickListener2(this));
Button pickButton = (Button)dialogView.findViewById(getResourceId("picker", "id"));
styleRoundedButton(pickButton,"#ff0077ff",20,0,"#ff0077ff","#ffffffff");
// The pick listener receives the four bars.
pickButton.setOnClickListener(new PickClickListener(this, colorAlpha, colorRed, colorGreen, colorBlue));
colorDialog = dialogColor;
android.view.Window window = colorDialog.getWindow();
window.getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
// Back and outside taps are ignored, so only the dialog's buttons can close it.
colorDialog.setCanceledOnTouchOutside(false);
colorDialog.setCancelable(false);
}
// Resolves a resource id by name and type in this app's package.
public int getResourceId(final String name, final String type) {
// getIdentifier returns 0 when no resource matches; callers pass that value on unchanged, for
// example to findViewById or setContentView.
return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
}
}
