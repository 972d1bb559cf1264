/*
 * Runs a screen whose layout, views, strings and styles are all looked up by name at run time,
 * then styles the views and attaches app.core listener objects that each receive this activity.
 * onCreate must run AppInitializer, set the layout, bind every view field and only then style and
 * wire the views, because initUi uses the fields that bindViews fills. Public static accessors let
 * outside code read or replace private fields. The helpers build rounded ripple backgrounds, a
 * reusable ARGB color picker dialog, a live clock preview, a clipboard copy, and a warning shown
 * both as a dialog and as a notification.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ColorAlphaSeekListener;
import app.core.ColorRedSeekListener;
import app.core.ColorGreenSeekListener;
import app.core.ColorBlueSeekListener;
import app.core.CloseColorPickerListener;
import app.core.ColorPickerButtonListener;
import app.core.ConvertClickListener2;
import app.core.PreviewClickListener;
import app.core.OriginalCheckedListener3;
import app.core.Base64CheckedListener3;
import app.core.ByteCheckedListener3;
import app.core.SavedClickListener5;
import app.core.CopyClickListener6;
import app.core.ClearClickListener6;
import app.core.ShareClickListener5;
import app.core.TextSizeSeekListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Each helper that shows a dialog overwrites dialogBuilder and dialog with the one it builds, so
 * these two fields hold whichever such dialog was built last, unless setDialog or setDialogBuilder
 * replaced them.
 */
public class DateTimeJavaMakerActivity extends Activity {
	
	private RadioButton originalRadioButton;
	private RadioButton base64RadioButton;
	private RadioButton byteRadioButton;
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Built once by createColorDialog during initUi and shown again by showColorDialog, unlike
	 * dialog, which is rebuilt for each use.
	 */
	private AlertDialog colorDialog;
	private EditText colorEdit;
	private Button converterButton;
	private Button savedButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private TextView resultText;
	private EditText idEdit;
	private EditText sizeEdit;
	private ImageView colorPreview;
	private LinearLayout linearLayout;
	private TextView developerText;
	private SeekBar seekBar;
	/**
	 * Changed only through setInputValue; within this class, only getInputValue reads it.
	 */
	private double inputValue = 0;
	/**
	 * Empty until updateHexColor runs, after which it holds a '#' followed by uppercase hex
	 * digits.
	 */
	private String hexColor = "";
	/**
	 * Backed by the 'mode' preference file, which is separate from the default preferences that
	 * applyOrientation reads.
	 */
	private SharedPreferences prefs;
	/**
	 * Starts at 0; in the code here it is only read, through getSizeValue.
	 */
	private double sizeValue = 0;
	
	/**
	 * Like the other static accessors, this takes the activity as an argument, so code outside the
	 * class can reach a private field without the field being made public.
	 */
	public static EditText getIdEdit(final DateTimeJavaMakerActivity _this) {
		return _this.idEdit;
	}
	
	public static void setInputValue(final DateTimeJavaMakerActivity _this, final double _val) {
		_this.inputValue = _val;
	}
	
	public static void setDialogBuilder(final DateTimeJavaMakerActivity appIns, final AlertDialog.Builder val) {
		appIns.dialogBuilder = val;
	}
	
	public static void setDialog(final DateTimeJavaMakerActivity appIns, final AlertDialog val) {
		appIns.dialog = val;
	}
	
	public static EditText getSizeEdit(final DateTimeJavaMakerActivity _this) {
		return _this.sizeEdit;
	}
	
	public static double getInputValue(final DateTimeJavaMakerActivity _this) {
		return _this.inputValue;
	}
	
	public static EditText getColorEdit(final DateTimeJavaMakerActivity _this) {
		return _this.colorEdit;
	}
	
	
	/**
	 * Maps the stored string '0', '1' or '2' to behind, portrait or landscape. The default
	 * 'false', or any other value, leaves the requested orientation unchanged. This runs from
	 * initUi and again on every onStart, so a changed setting takes effect when the screen
	 * returns.
	 */
	private void applyOrientation(){
		String orientation = PreferenceManager.getDefaultSharedPreferences(DateTimeJavaMakerActivity.this).getString("orientation", "false");
		if ("0".equals(orientation)) {
			DateTimeJavaMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			DateTimeJavaMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			DateTimeJavaMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	private void initUi(){
		// Creating the color dialog up front lets showColorDialog show it without building it
		// again.
		createColorDialog();
		applyOrientation();
		// This needs a theme that provides an action bar, because getActionBar returns null
		// otherwise.
		getActionBar().setTitle(getResources().getString(getResourceId("date_time_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		// Marquee scrolling only runs while the view is selected, which the setSelected(true) call
		// below provides.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		developerText.setSelected(true);
		// The 'mode' preference is read under a Base64-encoded key and compared with another
		// encoded value. A match uses the system wallpaper as the background; any other value
		// gives a fixed color.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			linearLayout.setBackgroundDrawable(WallpaperManager.getInstance(DateTimeJavaMakerActivity.this).getDrawable());
		}
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		// All five buttons get the same gradient, the same white ripple and 20 px corners.
		applyGradientStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity as its only constructor argument.
		converterButton.setOnClickListener(new ConvertClickListener2(DateTimeJavaMakerActivity.this));
		colorPreview.setOnClickListener(new PreviewClickListener(DateTimeJavaMakerActivity.this));
		originalRadioButton.setOnCheckedChangeListener(new OriginalCheckedListener3(DateTimeJavaMakerActivity.this));
		base64RadioButton.setOnCheckedChangeListener(new Base64CheckedListener3(DateTimeJavaMakerActivity.this));
		byteRadioButton.setOnCheckedChangeListener(new ByteCheckedListener3(DateTimeJavaMakerActivity.this));
		savedButton.setOnClickListener(new SavedClickListener5(DateTimeJavaMakerActivity.this));
		copyButton.setOnClickListener(new CopyClickListener6(DateTimeJavaMakerActivity.this));
		clearButton.setOnClickListener(new ClearClickListener6(DateTimeJavaMakerActivity.this));
		shareButton.setOnClickListener(new ShareClickListener5(DateTimeJavaMakerActivity.this));
		seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(DateTimeJavaMakerActivity.this));
	}
	
	
	/**
	 * Posts a notification that carries the warning text in an expanded style. Because of NEW_TASK
	 * together with CLEAR_TASK, tapping it reopens this activity in a fresh task.
	 */
	private void showWarningNotification() {
		try{
			NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
			big.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent intent;
			try {
				// The class is looked up by its own name. The checked exception is rethrown as
				// NoClassDefFoundError, which is an Error, so the catch(Exception) below does not
				// catch it.
				intent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.java.DateTimeJavaMakerActivity"));
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context appContext = getApplicationContext();
			NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and the visible channel name come from the same localized string, so
			// the id follows the current language.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			String channelName = getResources().getString(getResourceId("title_warning", "string"));
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
					.setSmallIcon(getResourceId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
					.setContentText(getResources().getString(getResourceId("message_warning", "string")))
					.setContentIntent(pendingIntent)
					.setStyle(big)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From API 26 a notification is only shown on a registered channel, so the channel is
			// created before notify. Older versions take the vibrate, sound and light defaults
			// from the builder instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				notificationChannel.enableVibration(true);
				nm.createNotificationChannel(notificationChannel);
			}
			else {
				builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);
			}
			// Because the id 27 is fixed, each new warning replaces the previous notification
			// instead of adding another.
			nm.notify(27, builder.build());
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static AlertDialog getDialog(final DateTimeJavaMakerActivity _this) {
		return _this.dialog;
	}
	
	public static AlertDialog getColorDialog(final DateTimeJavaMakerActivity _this) {
		return _this.colorDialog;
	}
	
	public static RadioButton getByteRadioButton(final DateTimeJavaMakerActivity _this) {
		return _this.byteRadioButton;
	}
	
	public static RadioButton getBase64RadioButton(final DateTimeJavaMakerActivity _this) {
		return _this.base64RadioButton;
	}
	
	public static String getHexColor(final DateTimeJavaMakerActivity _this) {
		return _this.hexColor;
	}
	
	public static RadioButton getOriginalRadioButton(final DateTimeJavaMakerActivity _this) {
		return _this.originalRadioButton;
	}
	
	public static AlertDialog.Builder getDialogBuilder(final DateTimeJavaMakerActivity appIns) {
		return appIns.dialogBuilder;
	}
	
	public static TextView getResultText(final DateTimeJavaMakerActivity _this) {
		return _this.resultText;
	}
	
	/**
	 * Every id is looked up by name through getResourceId. A name that is missing from the layout
	 * leaves its field null, and the failure shows up later, in initUi.
	 */
	private void bindViews(Bundle savedInstanceState){
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		idEdit = (EditText) findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		sizeEdit = (EditText) findViewById(getResourceId("sizeEdt", "id"));
		colorEdit = (EditText) findViewById(getResourceId("colorEdt", "id"));
		byteRadioButton = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		colorPreview = (ImageView) findViewById(getResourceId("colorText", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		base64RadioButton = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		originalRadioButton = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}
	
	public static double getSizeValue(final DateTimeJavaMakerActivity _this) {
		return _this.sizeValue;
	}
	
	/**
	 * Takes the clicked view and acts only when the view's tag is the string 'Warning'. A missing
	 * tag, or any other tag, does nothing.
	 */
	public void Warning(final View _view) {
		String _tag = (String)_view.getTag();
		if (_tag != null) {
			switch (_tag) {
				case "Warning": {
					dialogBuilder = new AlertDialog.Builder(DateTimeJavaMakerActivity.this);
					dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
					dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable gd = new GradientDrawable();
					// Density is truncated to an int before scaling, so a density of 2.75 gives 2
					// and a 20 px corner radius. The same steps repeat in the other dialogs.
					int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
					gd.setCornerRadius(dpValue * 10);
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(gd);
					// Neither back nor an outside touch dismisses this dialog; only the positive
					// button does, because an AlertDialog button closes the dialog even with a
					// null listener.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					// The notification is posted after the dialog is shown, so a failure while
					// posting it does not stop the dialog.
					showWarningNotification();
				}
				break;
			}
		}
	} 
	
	@Override
	protected void attachBaseContext(Context base){
		// The base context is replaced by whatever LocaleContextWrapper.wrap returns. Since
		// getResourceId resolves resources through getBaseContext, every name lookup goes through
		// this wrapped context.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLanguage(base)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// AppInitializer runs with the activity and a fixed string before super.onCreate, so it
		// sees the activity before any layout exists.
		AppInitializer.initialize(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is looked up by name; a missing name gives id 0, which setContentView cannot
		// inflate.
		setContentView(getResourceId("activity_date_time_java_maker", "layout"));
		bindViews(savedInstanceState);
		// initUi must follow bindViews because it uses the view fields that bindViews assigns.
		initUi();
	}
	
	@Override
	public boolean onCreateOptionsMenu(final Menu _menu) {
		// The menu resource shares its name with the marquee text view's id. Because menus and ids
		// are separate resource types, getIdentifier resolves each one independently.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), _menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp(){
		// Closes the screen instead of going to a declared parent, which answers the up arrow
		// enabled in initUi.
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem _item) {
		boolean _handled;
		// Only the preview item is handled here; every other item goes to the framework's default
		// handling.
		switch (_item.getItemId()) {
			// menu item that shows a clock preview with the chosen color and size
			case R.id.preview:
			dialogBuilder = new AlertDialog.Builder(DateTimeJavaMakerActivity.this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
			TextClock txt = new TextClock(DateTimeJavaMakerActivity.this);
			// Both formats use the same pattern, so the clock looks the same whatever the system
			// 12/24-hour setting. The pattern pairs the 24-hour HH with the a marker.
			txt.setFormat12Hour("EEEE, dd-MM-yyyy HH:mm:ss a");
			txt.setFormat24Hour("EEEE, dd-MM-yyyy HH:mm:ss a");
			txt.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			// colorEdit must hold a color parseColor accepts, such as "#RRGGBB" or "#AARRGGBB",
			// otherwise the default text color is kept.
			try {
				txt.setTextColor(Color.parseColor((String.valueOf(colorEdit.getText().toString()))));
			} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
			}
			// An empty or non-numeric size leaves the default text size.
			try {
				// setTextSize with one argument uses sp, so '18' gives 18sp. A decimal such as
				// '18.5' fails parseInt and keeps the default size.
				txt.setTextSize(Integer.parseInt(sizeEdit.getText().toString()));
			} catch (NumberFormatException e) {
			}
			dialogBuilder.setView(txt);
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gd = new GradientDrawable();
			int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			gd.setCornerRadius(dpValue * 10);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gd);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			_handled = true; 
			break;
			default:
			_handled = super.onOptionsItemSelected(_item);
		}
		return _handled;
	}
	
	@Override
	protected void onStart() {
		// Runs before super.onStart, so the orientation setting is read again whenever the
		// activity starts.
		applyOrientation();
		super.onStart();
	}
	
	/**
	 * Each channel is truncated to an int and written as two uppercase hex digits, with alpha
	 * first. For example, 255, 16, 0, 171 gives '#FF1000AB'. Each channel fills exactly two digits
	 * only when it is in the range 0 to 255.
	 */
	public void updateHexColor(final double _alpha, final double _red, final double _green, final double _blue) {
		hexColor = new StringBuffer().append("#")
				                     .append(String.format("%02X%02X%02X%02X", (int)_alpha, (int)_red, (int)_green, (int)_blue)).toString();
	}
	
	/**
	 * Builds a solid shape with the same radius on all four corners and a stroke, then wraps it in
	 * a ripple of the given color. The float array holds an x,y radius pair for each corner, in
	 * px. The stroke width is truncated to whole pixels, so 3 gives 3 px and 0 gives no visible
	 * border.
	 */
	public void applyRoundedStyle(final View _view, final String _bgColor, final double _radius, final double _stroke, final String _strokeColor, final String _rippleColor) {
		Double radiusA = new Double(_radius);
		Double radiusB = new Double(_radius);
		Double radiusC = new Double(_radius);
		Double radiusD = new Double(_radius);
		GradientDrawable normalShape = new GradientDrawable();
		normalShape.setColor(Color.parseColor(_bgColor));
		normalShape.setCornerRadii(new float[]{
				radiusA.floatValue(),radiusA.floatValue(),
				radiusB.floatValue(),radiusB.floatValue(),
				radiusC.floatValue(),radiusC.floatValue(),
				radiusD.floatValue(),radiusD.floatValue()});
		normalShape.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		// A single empty state set matches every state, so the ripple color applies whether or not
		// the view is pressed or focused.
		RippleDrawable ripdrb = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, 
		new int[]{Color.parseColor(_rippleColor)}), normalShape, null);
		_view.setBackground(ripdrb);
	}
	
	/**
	 * With RIGHT_LEFT orientation the start color sits at the right edge and the end color at the
	 * left. For the buttons in initUi, that puts the first color on the right and the second on
	 * the left, with 20 px corners on every side. The last color is used only for the ripple.
	 */
	public void applyGradientStyle(final View _view, final String _start, final String _end, final double _rad, final String _color) {
		Double rad1 = new Double(_rad);
		Double rad2 = new Double(_rad);
		Double rad3 = new Double(_rad);
		Double rad4 = new Double(_rad);
		GradientDrawable normalShape= new GradientDrawable();
		int startColor = Color.parseColor(_start);
		int endColor = Color.parseColor(_end);
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
		gradientDrawable.setCornerRadii(new float[]{
				rad1.floatValue(),rad1.floatValue(),
				rad2.floatValue(),rad2.floatValue(),
				rad3.floatValue(),rad3.floatValue(),
				rad4.floatValue(),rad4.floatValue()});
		RippleDrawable ripdrb = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, 
		new int[]{Color.parseColor(_color)}), gradientDrawable, null);
		_view.setBackground(ripdrb);
	}
	
	public void copyResult(final TextView _view) {
		// Both the system service name and the clip label come from the same Base64 literal. The
		// cast throws ClassCastException if that service is not a ClipboardManager.
		ClipboardManager clip = ClipboardManager.class.cast(getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0))));
		clip.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString()));
		dialogBuilder = new AlertDialog.Builder(DateTimeJavaMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog repeats the exact text that was just copied, which was read from resultText
		// rather than from the view passed in.
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();
		int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		gd.setCornerRadius(dpValue * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Inflates the picker layout once and wires four seek bars, for alpha, red, green and blue,
	 * each tinted in its own color. A hex text view and a preview view both start at '#000000'.
	 * The dialog is not cancelable by back or by an outside touch, so closing it depends on the
	 * listeners attached to its buttons.
	 */
	public void createColorDialog() {
		colorDialog = new AlertDialog.Builder(DateTimeJavaMakerActivity.this).create();
		View v = getLayoutInflater().inflate(getResourceId("color_picker", "layout"), null);
		colorDialog.setView(v);
		GradientDrawable gd = new GradientDrawable();
		int dpValue = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		gd.setCornerRadius(dpValue * 10);
		colorDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		colorDialog.getWindow().setBackgroundDrawable(gd);
		TextView txta = (TextView) v.findViewById(getResourceId("colorText", "id"));
		txta.setText("#000000");
		View txtb = (View) v.findViewById(getResourceId("colorView", "id"));
		txtb.setBackgroundColor(Color.parseColor("#000000"));
		TextView txtc = (TextView) v.findViewById(getResourceId("inputAlpha", "id"));
		SeekBar txtd = (SeekBar) v.findViewById(getResourceId("colorAlpha", "id"));
		txtd.getProgressDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
		txtd.getThumb().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
		TextView txte = (TextView) v.findViewById(getResourceId("inputRed", "id"));
		SeekBar txtf = (SeekBar) v.findViewById(getResourceId("colorRed", "id"));
		txtf.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		txtf.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		TextView txtg = (TextView) v.findViewById(getResourceId("inputGreen", "id"));
		SeekBar txth = (SeekBar) v.findViewById(getResourceId("colorGreen", "id"));
		txth.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
		txth.getThumb().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
		TextView txti = (TextView) v.findViewById(getResourceId("inputBlue", "id"));
		SeekBar txtj = (SeekBar) v.findViewById(getResourceId("colorBlue", "id"));
		txtj.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
		txtj.getThumb().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
		// Each channel listener receives all four bars, the shared preview view and hex text view,
		// and its own value label; the labels are the only argument that differs between them.
		txtd.setOnSeekBarChangeListener(new ColorAlphaSeekListener(DateTimeJavaMakerActivity.this, txtd, txtf, txth, txtj, txtb, txtc, txta));
		txtf.setOnSeekBarChangeListener(new ColorRedSeekListener(DateTimeJavaMakerActivity.this, txtd, txtf, txth, txtj, txtb, txte, txta));
		txth.setOnSeekBarChangeListener(new ColorGreenSeekListener(DateTimeJavaMakerActivity.this, txtd, txtf, txth, txtj, txtb, txtg, txta));
		txtj.setOnSeekBarChangeListener(new ColorBlueSeekListener(DateTimeJavaMakerActivity.this, txtd, txtf, txth, txtj, txtb, txti, txta));
		Button btn1 = (Button) v.findViewById(getResourceId("close", "id"));
		applyRoundedStyle(btn1, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");
		btn1.setOnClickListener(new CloseColorPickerListener(DateTimeJavaMakerActivity.this));
		Button btn2 = (Button) v.findViewById(getResourceId("picker", "id"));
		applyRoundedStyle(btn2, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		// The picker button's listener receives the activity and the four bars, but no labels or
		// preview.
		btn2.setOnClickListener(new ColorPickerButtonListener(DateTimeJavaMakerActivity.this, txtd, txtf, txth, txtj));
		colorDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		colorDialog.setCanceledOnTouchOutside(false);
		colorDialog.setCancelable(false);
	}
	
	public void showColorDialog() {
		colorDialog.show();
	}
	
	/**
	 * The text is stored in lowercase, so '#FF1000AB' becomes '#ff1000ab'. Color.parseColor
	 * accepts either case when the preview reads it back.
	 */
	public void setColorText(final String _text) {
		colorEdit.setText(_text.toLowerCase());
	}

	/**
	 * Resolves a resource by name and type within this app's package. getIdentifier returns 0 when
	 * no such resource exists, so the callers in this class only fail later, at the point where
	 * they use that id.
	 */
	public int getResourceId(final String _name, final String _defType){
		return getBaseContext().getResources().getIdentifier(_name, _defType, getBaseContext().getPackageName());
	}
}
