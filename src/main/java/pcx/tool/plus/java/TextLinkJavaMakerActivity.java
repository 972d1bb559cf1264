/*
 * Runs a screen where the user enters a text, a link color and a text size, and shows a linkified
 * preview of that text in a dialog. Startup runs in order: attachBaseContext applies the saved
 * locale, onCreate inflates the layout, initialize looks up the views, and initializeLogic builds
 * the color picker and attaches the handlers. The handlers are separate listener objects that
 * receive this activity and reach its views and state through the static accessors. Every layout,
 * id, string, style, menu and drawable is looked up by name through getResId. The activity's own
 * dialogs and the listeners share the dialogBuilder and dialog fields, and each new dialog
 * overwrites them.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.util.Linkify;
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
import app.core.AlphaSeekListener2;
import app.core.RedSeekListener2;
import app.core.GreenSeekListener2;
import app.core.BlueSeekListener2;
import app.core.CloseClickListener;
import app.core.PickColorClickListener;
import app.core.ConvertClickListener5;
import app.core.ColorPreviewClickListener;
import app.core.OriginalCheckedListener5;
import app.core.Base64CheckedListener5;
import app.core.ByteCheckedListener5;
import app.core.SavedClickListener16;
import app.core.CopyClickListener17;
import app.core.ClearClickListener17;
import app.core.ShareClickListener16;
import app.core.SizeSeekListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;
import android.view.Gravity;

/**
 * Holds the view references and the small shared state (progress, colorValue, value) that the
 * listener classes read and write through the static accessors below instead of through direct
 * field access.
 */
public class TextLinkJavaMakerActivity extends Activity {
	
	private LinearLayout rootLayout;
	private TextView resultText;
	private EditText titleEdit;
	private EditText idEdit;
	private EditText sizeEdit;
	private EditText colorEdit;
	private RadioButton originalCheckbox;
	private RadioButton byteCheckbox;
	private RadioButton base64Checkbox;
	private TextView developerText;
	private SeekBar sizeSeekBar;
	private Button converterButton;
	private Button savedButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	private SharedPreferences prefs;
	
	/**
	 * Starts at 0; in the shown code only setProgressValue writes it and only getProgressValue
	 * reads it, so the listeners exchange the value through that pair.
	 */
	private double progress = 0;
	
	/**
	 * Empty until setColorFromRgba first runs, after which it holds a "#" followed by eight
	 * uppercase hex digits.
	 */
	private String colorValue = "";
	private ImageView colorPreview;
	private AlertDialog colorPickerDialog;
	private double value = 0;
	
	// Accessors used by the listener classes
	public static EditText getTitleEdit(TextLinkJavaMakerActivity activity) {
		return activity.titleEdit;
	}
	
	/**
	 * Each accessor takes the activity as an explicit argument, because the listeners hold a
	 * reference to the instance rather than being inner classes.
	 */
	public static void setProgressValue(TextLinkJavaMakerActivity activity, double progress) {
		activity.progress = progress;
	}
	
	/**
	 * Replaces the shared builder that Warning, the preview menu item and copyResult also
	 * overwrite, so getDialogBuilder returns whichever builder was stored most recently.
	 */
	public static void setDialogBuilder(TextLinkJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}
	
	/**
	 * Same sharing as the builder: getDialog returns the last dialog stored by any of these paths,
	 * not a particular one.
	 */
	public static void setDialog(TextLinkJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}
	
	public static TextView getResultText(TextLinkJavaMakerActivity activity) {
		return activity.resultText;
	}
	
	public static EditText getSizeEdit(TextLinkJavaMakerActivity activity) {
		return activity.sizeEdit;
	}
	
	public static double getProgressValue(TextLinkJavaMakerActivity activity) {
		return activity.progress;
	}
	
	public static EditText getColorEdit(TextLinkJavaMakerActivity activity) {
		return activity.colorEdit;
	}
	
	public static AlertDialog getDialog(TextLinkJavaMakerActivity activity) {
		return activity.dialog;
	}
	
	/**
	 * Returns the single picker dialog made in createColorPicker; it is null until initializeLogic
	 * has run.
	 */
	public static AlertDialog getColorPickerDialog(TextLinkJavaMakerActivity activity) {
		return activity.colorPickerDialog;
	}
	
	public static RadioButton getByteCheckbox(TextLinkJavaMakerActivity activity) {
		return activity.byteCheckbox;
	}
	
	public static RadioButton getBase64Checkbox(TextLinkJavaMakerActivity activity) {
		return activity.base64Checkbox;
	}
	
	public static String getColorValue(TextLinkJavaMakerActivity activity) {
		return activity.colorValue;
	}
	
	public static RadioButton getOriginalCheckbox(TextLinkJavaMakerActivity activity) {
		return activity.originalCheckbox;
	}
	
	public static EditText getIdEdit(TextLinkJavaMakerActivity activity) {
		return activity.idEdit;
	}
	
	public static AlertDialog.Builder getDialogBuilder(TextLinkJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}
	
	public static double getValue(TextLinkJavaMakerActivity activity) {
		return activity.value;
	}
	

    @Override
    protected void attachBaseContext(Context base) {
				// The locale wrapper is applied before super, so getBaseContext later returns the
				// wrapped context, and every getResId lookup resolves strings and layouts in the
				// saved locale.
				super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLocale(base)));
    }
	/**
	 * Order matters here: setContentView must precede initialize because findViewById needs the
	 * inflated layout, and initialize must precede initializeLogic because that method
	 * dereferences every view field.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is found by name. If no layout has this name, getIdentifier yields 0 and no
		// content view can be set.
		setContentView(getResId("activity_text_link_java_maker", "layout"));
		initialize(savedInstanceState);
		initializeLogic();
		
	}
	
	private void initialize(Bundle savedInstanceState) {

		// Views are looked up by resource name rather than by R.id constants, so renaming an id in
		// the layout must be matched in these strings.
		clearButton = findViewById(getResId("clear", "id"));
		copyButton = findViewById(getResId("copy", "id"));
		shareButton = findViewById(getResId("share", "id"));
		titleEdit = findViewById(getResId("title", "id"));
		idEdit = findViewById(getResId("idEdt", "id"));
		savedButton = findViewById(getResId("saved", "id"));
		resultText = findViewById(getResId("result", "id"));
		sizeSeekBar = findViewById(getResId("seekBar", "id"));
		sizeEdit = findViewById(getResId("sizeEdt", "id"));
		colorEdit = findViewById(getResId("colorEdt", "id"));
		byteCheckbox = findViewById(getResId("ckb_byte", "id"));
		colorPreview = findViewById(getResId("colorText", "id"));
		converterButton = findViewById(getResId("converter", "id"));
		base64Checkbox = findViewById(getResId("ckb_base64", "id"));
		developerText = findViewById(getResId("PCDeveloper", "id"));
		originalCheckbox = findViewById(getResId("ckb_original", "id"));
		// A private preferences file named "mode", separate from the default preferences that the
		// orientation check reads; initializeLogic uses it to choose the background.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = findViewById(getResId("linearLayout", "id"));
	}
	
	private void initializeLogic() {
		// Runs first so that colorPickerDialog exists before any listener is attached and could
		// call showColorPicker.
		createColorPicker();
		String ori = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		// The orientation preference holds "0", "1" or "2", which map to the behind, portrait and
		// landscape orientations. Any other value, including the "false" default, leaves the
		// orientation unchanged. The same check runs again in onStart, so a change made elsewhere
		// applies when the activity returns to the front.
		if ("0".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// The title comes from a string resource found by name. Home-as-up shows the back arrow,
		// and onNavigateUp handles it.
		getActionBar().setTitle(getResources().getString(getResId("text_link_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
		// A MARQUEE ellipsize only scrolls while the TextView is selected or focused, so this call
		// starts the scrolling warning text.
		developerText.setSelected(true);
		// If the stored string under the encoded key equals the encoded comparison value, the
		// device wallpaper becomes the background; otherwise a fixed color decoded from another
		// string is used.
		if (prefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", 0)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable drawable = WallpaperManager.getInstance(TextLinkJavaMakerActivity.this).getDrawable();
			rootLayout.setBackgroundDrawable(drawable);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		// All five buttons get the same red-to-blue gradient with 20-pixel corners and a white
		// ripple; the radius is passed straight to setCornerRadii, which takes pixels, not dp.
		applyGradientStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity and works on the views through the static
		// accessors, so the accessors must stay in step with what these listeners expect.
		converterButton.setOnClickListener(new ConvertClickListener5(this));
		colorPreview.setOnClickListener(new ColorPreviewClickListener(this));
		originalCheckbox.setOnCheckedChangeListener(new OriginalCheckedListener5(this));
		base64Checkbox.setOnCheckedChangeListener(new Base64CheckedListener5(this));
		byteCheckbox.setOnCheckedChangeListener(new ByteCheckedListener5(this));
		savedButton.setOnClickListener(new SavedClickListener16(this));
		copyButton.setOnClickListener(new CopyClickListener17(this));
		clearButton.setOnClickListener(new ClearClickListener17(this));
		shareButton.setOnClickListener(new ShareClickListener16(this));
		sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
	}
	
	/**
	 * Acts only for a view whose tag is "Warning"; a null tag is mapped to "" first because a
	 * switch on a null String throws NullPointerException.
	 */
	public void Warning(View _view) {
		String _tag = "";
		_tag = (String)_view.getTag();
		switch (_tag != null ? _tag : "") {
			case "Warning":
				// The dialog background is a rounded drawable with a radius of 10 times the
				// density truncated to int. For example, a density of 2.75 becomes 2, which gives
				// a 20-pixel radius. Back and outside taps are disabled, so the OK button is the
				// only way out. The notification is posted right after the dialog shows.
				dialogBuilder = new AlertDialog.Builder(TextLinkJavaMakerActivity.this);dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);dialog = dialogBuilder.create();GradientDrawable gd = new GradientDrawable();int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;gd.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0)))); gd.setCornerRadius(10*density);dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style"); dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);dialog.getWindow().setBackgroundDrawable(gd);dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show();
				showWarningNotification();
			break;
			default:
			break;
		}
	}
	
	@Override public boolean onCreateOptionsMenu(final Menu menu) {
		// The menu resource is resolved by name, and its preview item is matched through
		// R.id.preview in onOptionsItemSelected.
		getMenuInflater().inflate(getResId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	/**
	 * Finishes the activity instead of navigating to a parent, so the up arrow behaves like back.
	 */
	@Override public boolean onNavigateUp() {
		finish();
		return true;
	}
	
	/**
	 * Only the preview item is handled here; every other item goes to the superclass. The preview
	 * case returns true even when bad input stops the dialog, so the menu event is always
	 * consumed.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem _item) {
		boolean _handled = true; switch (_item.getItemId()) {
			case R.id.preview: // preview menu item
				// Shows the title text in a centered TextView with links detected by Linkify.ALL:
				// web, email, phone and map. The link color and text size come
				// from the color and size fields. A color string Color.parseColor rejects, or a
				// size that is not an integer, ends the preview before the dialog is built.
				dialogBuilder = new AlertDialog.Builder(TextLinkJavaMakerActivity.this);dialogBuilder.setTitle(getResources().getString(getResId("preview", "string")));TextView tv = new TextView(TextLinkJavaMakerActivity.this);tv.setText(titleEdit.getText().toString());tv.setGravity(Gravity.CENTER);Linkify.addLinks(tv, Linkify.ALL);tv.setTextColor(Color.BLACK);try { tv.setLinkTextColor(Color.parseColor(String.valueOf(colorEdit.getText().toString())));tv.setLinksClickable(true);tv.setTextSize(Integer.parseInt(sizeEdit.getText().toString())); } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) { return true; }tv.setClickable(true);dialogBuilder.setView(tv);dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);dialog = dialogBuilder.create();GradientDrawable gd = new GradientDrawable();int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;gd.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0)))); gd.setCornerRadius(10*density);dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style"); dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);dialog.getWindow().setBackgroundDrawable(gd);dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show();
				break;
			default:
			_handled = super.onOptionsItemSelected(_item);
			break;
		}
		return _handled;
	}
	
	@Override
	protected void onStart() {
		// Reads the default shared preferences, not the "mode" file held in prefs, and runs before
		// super.onStart.
		String ori = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(ori)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onStart();
	}
	
	/**
	 * The casts truncate toward zero, and the channels are written in red, green, blue, alpha
	 * order. For example, r=255.9, g=0, b=128, a=255 gives "#FF0080FF". Each value must lie in 0
	 * to 255 to keep exactly two hex digits; a negative value such as -1 prints as FFFFFFFF.
	 */
	public void setColorFromRgba(final double _r, final double _g, final double _b, final double _a) {
		colorValue = "#".concat(String.format("%02X%02X%02X%02X", (int)_r, (int)_g, (int)_b, (int)_a));
	}
	
	
	/**
	 * Gives all four corners the same radius. The radii array holds an x,y pair for each corner in
	 * top-left, top-right, bottom-right, bottom-left order. The stroke width is cast to whole
	 * pixels. The ripple color list has one empty state set, which matches every state, so the
	 * ripple color is the same whatever the view's state. An unparseable color string makes
	 * Color.parseColor throw IllegalArgumentException.
	 */
	public void applyRoundedRippleStyle(final View _view, final String _color, final double _rad, final double _stroke, final String _strokeColor1, final String _colorRipple) {
		Double tl = new Double(_rad);
		Double tr = new Double(_rad);
		Double br = new Double(_rad);
		Double bl = new Double(_rad);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadii(new float[]{tl.floatValue(), tl.floatValue(), tr.floatValue(), tr.floatValue(), br.floatValue(), br.floatValue(), bl.floatValue(), bl.floatValue()});
		gd.setStroke((int)_stroke, Color.parseColor(_strokeColor1));
		android.content.res.ColorStateList rclrr = new android.content.res.ColorStateList(new int[][] {new int[] {}} , new int[] {Color.parseColor(_colorRipple)});
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(rclrr, gd, null);
		_view.setBackground(rd);
	}
	
	
	/**
	 * The first GradientDrawable is replaced by the one built from both colors. RIGHT_LEFT places
	 * _color1 at the right edge and _color2 at the left. As in applyRoundedRippleStyle, the ripple
	 * uses one color for all states and no separate mask layer.
	 */
	public void applyGradientStyle(final View _view, final String _color1, final String _color2, final double _rad, final String _colorRipple) {
		Double tl = new Double(_rad);
		Double tr = new Double(_rad);
		Double br = new Double(_rad);
		Double bl = new Double(_rad);
		GradientDrawable gd = new GradientDrawable();
		int color1 = Color.parseColor(_color1);
		int color2 = Color.parseColor(_color2);
		gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {color1, color2});
		gd.setCornerRadii(new float[]{tl.floatValue(), tl.floatValue(), tr.floatValue(), tr.floatValue(), br.floatValue(), br.floatValue(), bl.floatValue(), bl.floatValue()});
		android.content.res.ColorStateList rclrr2 = new android.content.res.ColorStateList(new int[][] {new int[] {}} , new int[] {Color.parseColor(_colorRipple)});
		android.graphics.drawable.RippleDrawable rd2 = new android.graphics.drawable.RippleDrawable(rclrr2, gd, null);
		_view.setBackground(rd2);
		
	}
	
	
	/**
	 * Copies the current text of resultText, not of the argument, as a plain-text clip. The
	 * clipboard service name and the clip label come from the same encoded string. A
	 * non-cancelable dialog then shows the copied text.
	 */
	public void copyResult(final TextView _text) {
		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)));
 android.content.ClipData clip = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)),resultText.getText().toString()); clipboard.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(TextLinkJavaMakerActivity.this);dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));dialogBuilder.setMessage(resultText.getText().toString());dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);dialog = dialogBuilder.create();GradientDrawable gd = new GradientDrawable();int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;gd.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0)))); gd.setCornerRadius(10*density);dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style"); dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);dialog.getWindow().setBackgroundDrawable(gd);dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show();
	}
	
	
	/**
	 * Everything runs inside a try that catches Exception and only prints the stack trace, so a
	 * failure here never reaches the Warning caller.
	 */
	private void showWarningNotification() {	try { androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();style.bigText(getResources().getString(getResId("message_warning", "string")));
		Context ctx = getApplicationContext();Class<?> cls;
 // Loads this activity's class by its fully qualified name. Renaming or moving the class without
 // updating this string turns the lookup into a NoClassDefFoundError, which the outer catch does
 // not cover.
 try {cls = Class.forName("pcx.tool.plus.java.TextLinkJavaMakerActivity");}
 catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
 android.content.Intent ID = new android.content.Intent(ctx, cls);
		// Tapping the notification starts this activity in a new task after clearing the existing
		// one.
		ID.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
		android.app.PendingIntent PID = android.app.PendingIntent.getActivity(getApplicationContext(),0,ID,0);Context context = getApplicationContext();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The channel id and name are both the localized warning title, so each locale registers
		// its own channel id.
		String channelId = getResources().getString(getResId("title_warning", "string")); String channelName = getResources().getString(getResId("title_warning", "string"));
		androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId)
						.setSmallIcon(getResId("ic_notification", "drawable"))
						.setLargeIcon(BitmapFactory.decodeResource(getResources(),getResId("ic_launcher", "drawable")))
						.setContentTitle(getResources().getString(getResId("title_warning", "string")))
						.setContentText(getResources().getString(getResId("message_warning", "string")))
						.setContentIntent(PID)
						.setStyle(style)
						.setAutoCancel(true)
						.setOnlyAlertOnce(false)
						.setOngoing(true)
						.setPriority(NotificationCompat.PRIORITY_MAX)
						.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) { NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				nm.createNotificationChannel(channel);}else {
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);}
		Notification notification = builder.build();
		// The fixed notification id means each new warning replaces the earlier one. The
		// notification is ongoing, so it cannot be swiped away, but auto-cancel removes it when
		// tapped.
		nm.notify(27, notification);	} catch (Exception e) { e.printStackTrace(); }}
	
	
	/**
	 * Builds the picker dialog once; showColorPicker reuses it, so the seek bar positions persist
	 * between openings. It starts with the label "#000000" and a black color view.
	 */
	public void createColorPicker() {  colorPickerDialog = new AlertDialog.Builder(this).create();
  View inflate = getLayoutInflater().inflate(getResId("color_picker", "layout"), null);
  colorPickerDialog.setView(inflate);
		GradientDrawable gd = new GradientDrawable();
		int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0)))); gd.setCornerRadius(10*density);
		colorPickerDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		colorPickerDialog.getWindow().setBackgroundDrawable(gd);
		
		TextView colorText = inflate.findViewById(getResId("colorText", "id"));
		colorText.setText("#000000");
		View colorView = inflate.findViewById(getResId("colorView", "id"));
		colorView.setBackgroundColor(Color.parseColor("#000000"));
		// ALPHA
		TextView inputAlpha = inflate.findViewById(getResId("inputAlpha", "id"));
		SeekBar colorAlpha = inflate.findViewById(getResId("colorAlpha", "id"));
		int color_alpha = Color.GRAY;
		// Each channel's seek bar has its track and thumb tinted with that channel's color, using
		// SRC_IN so only the tint color shows.
		colorAlpha.getProgressDrawable().setColorFilter(color_alpha, PorterDuff.Mode.SRC_IN);
		colorAlpha.getThumb().setColorFilter(color_alpha, PorterDuff.Mode.SRC_IN);
		// RED
		TextView inputRed = inflate.findViewById(getResId("inputRed", "id"));
		SeekBar colorRed = inflate.findViewById(getResId("colorRed", "id"));
		int color_red = Color.RED;
		colorRed.getProgressDrawable().setColorFilter(color_red, PorterDuff.Mode.SRC_IN);
		colorRed.getThumb().setColorFilter(color_red, PorterDuff.Mode.SRC_IN);
		// GREEN
		TextView inputGreen = inflate.findViewById(getResId("inputGreen", "id"));
		SeekBar colorGreen = inflate.findViewById(getResId("colorGreen", "id"));
		int color_green = Color.GREEN;
		colorGreen.getProgressDrawable().setColorFilter(color_green, PorterDuff.Mode.SRC_IN);
		colorGreen.getThumb().setColorFilter(color_green, PorterDuff.Mode.SRC_IN);
		// BLUE
		TextView inputBlue = inflate.findViewById(getResId("inputBlue", "id"));
		SeekBar colorBlue = inflate.findViewById(getResId("colorBlue", "id"));
		int color_blue = Color.BLUE;
		colorBlue.getProgressDrawable().setColorFilter(color_blue, PorterDuff.Mode.SRC_IN);
		colorBlue.getThumb().setColorFilter(color_blue, PorterDuff.Mode.SRC_IN);
		
		// Each channel listener receives all four seek bars, the preview view and the hex label,
		// so it can combine every channel; it also receives only its own channel's number label.
		colorAlpha.setOnSeekBarChangeListener(new AlphaSeekListener2(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputAlpha, colorText));
		
		colorRed.setOnSeekBarChangeListener(new RedSeekListener2(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputRed, colorText));
		
		colorGreen.setOnSeekBarChangeListener(new GreenSeekListener2(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputGreen, colorText));
		
		colorBlue.setOnSeekBarChangeListener(new BlueSeekListener2(this, colorAlpha, colorRed, colorGreen, colorBlue, colorView, inputBlue, colorText));
		
		Button close = (Button) inflate.findViewById(getResId("close", "id"));
		// The close button is white with a 3-pixel blue border and a grey ripple. The picker
		// button below is solid blue with a white ripple and no visible border.
		applyRoundedRippleStyle(close, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");
		close.setOnClickListener(new CloseClickListener(this));
		  
		Button picker = (Button) inflate.findViewById(getResId("picker", "id"));
		applyRoundedRippleStyle(picker, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		// The picker listener gets the four channel seek bars, so it can read the chosen values
		// when tapped.
		picker.setOnClickListener(new PickColorClickListener(this, colorAlpha, colorRed, colorGreen, colorBlue));
		
		
		
		// The animation style is set on the window attributes before the first show. Back presses
		// and outside taps do not dismiss the dialog.
		colorPickerDialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style"); 
		
		colorPickerDialog.setCanceledOnTouchOutside(false);
		colorPickerDialog.setCancelable(false);
		
		
	}
	
	
	public void showColorPicker() {
		colorPickerDialog.show();
	}
	
	
	/**
	 * Stores the color lowercased in the color field. For example, "#FF0080FF" becomes
	 * "#ff0080ff".
	 */
	public void setColorText(final String _color) {
		
		colorEdit.setText(_color.toLowerCase());;
	}
	
	// Looks up a resource id by its name and type in this package
	public int getResId(String pVariableName, String pResourceName) {
		// Arguments are the resource name, then its type, such as "id" or "layout". getIdentifier
		// returns 0 when nothing matches, and the lookup uses the package of the wrapped base
		// context.
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourceName, getBaseContext().getPackageName());
	}

        }
