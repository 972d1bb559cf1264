/*
 * Hosts a screen where the user enters a title, a text size and a color, previews the title drawn
 * with a blur mask, and can put a result text on the clipboard with copyResult. onCreate sets the
 * layout and binds views, then initUi styles the buttons, builds the color picker dialog once and
 * attaches listener objects from app.core, each given this activity. Those listeners reach private
 * views and state through the static getters and setters, so progress, colorHex, dialog and
 * dialogBuilder are shared between this class and them. Views, layouts, strings and styles are
 * looked up by name at runtime through getResourceId. Screen orientation is reapplied from
 * preferences on every start.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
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

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.AlphaSeekBarListener;
import app.core.RedSeekBarListener;
import app.core.GreenSeekBarListener;
import app.core.BlueSeekBarListener;
import app.core.CloseColorPickerClickListener;
import app.core.PickColorClickListener;
import app.core.ConverterClickListener;
import app.core.ColorPreviewClickListener;
import app.core.OriginalCheckedChangeListener;
import app.core.Base64CheckedChangeListener;
import app.core.ByteCheckedChangeListener;
import app.core.SavedClickListener;
import app.core.CopyClickListener;
import app.core.ClearClickListener;
import app.core.ShareClickListener;
import app.core.ProgressSeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class BlurTextJavaMakerActivity extends Activity  {

	/**
	 * Stored by setProgress and read back by getProgress; it holds 0 until setProgress is first
	 * called.
	 */
	private double progress = 0;
	
	private TextView developerText;
	private TextView resultText;

	private EditText idEdit;
	private EditText titleEdit;
	private EditText sizeEdit;
	private EditText colorEdit;
	
	private ImageView colorPreview;
	
	/**
	 * ARGB hex string built by setColorFromArgb and read through getColorHex; it stays empty until
	 * setColorFromArgb has run once.
	 */
	private String colorHex = "";

	private RadioButton originalCheckbox;
	private RadioButton base64Checkbox;
	private RadioButton byteCheckbox;
	
	// Static accessors used by the listener classes
	public static EditText getTitleEdit(BlurTextJavaMakerActivity _bl) {
		return _bl.titleEdit;
	}
	
	public static void setProgress(BlurTextJavaMakerActivity _bl, double _progress) {
		_bl.progress = _progress;
	}

	public static void setDialogBuilder(BlurTextJavaMakerActivity _bl, AlertDialog.Builder dialogBuilder) {
		_bl.dialogBuilder = dialogBuilder;
	}

	public static void setDialog(BlurTextJavaMakerActivity _bl, AlertDialog dialog) {
		_bl.dialog = dialog;
	}
	public static TextView getResultText(BlurTextJavaMakerActivity _bl) {
		return _bl.resultText;
	}

	public static EditText getSizeEdit(BlurTextJavaMakerActivity _bl) {
		return _bl.sizeEdit;
	}

	public static double getProgress(BlurTextJavaMakerActivity _bl) {
		return _bl.progress;
	}
	
	
	private LinearLayout rootLayout;
	
	private SharedPreferences prefs;
	
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private Button converterButton;
	private Button savedButton;
	
	private SeekBar seekBar;

	/**
	 * Shared by every dialog this class builds (Warning, the preview item, copyResult) and
	 * writable by the listener classes through setDialogBuilder and setDialog, so each new dialog
	 * replaces the previous reference.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Color picker dialog, created once in createColorPicker during initUi and afterwards only
	 * shown by showColorPicker; getColorDialog exposes it to the listeners.
	 */
	private AlertDialog colorDialog;
	
	

	@Override
	protected void attachBaseContext(Context newBase) {
		// Passing the wrapper to super makes it the base context, so getResources and
		// getResourceId, which goes through getBaseContext, resolve resources for the language
		// that LocaleContextWrapper.getLanguage reports.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	
	protected void onCreate(Bundle _savedInstanceState) {
		// AppInitializer.init runs before super.onCreate. setContentView must come before
		// bindViews, because findViewById only finds views of the inflated layout, and bindViews
		// must come before initUi, which uses every bound field.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		setContentView(getResourceId("activity_blur_text_java_maker", "layout"));
		bindViews(_savedInstanceState);
		initUi();
	}

	private void bindViews(Bundle _savedInstanceState) {
		// Every view id is matched by its name string through getResourceId rather than by an R
		// constant.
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
		byteCheckbox = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		colorPreview = (ImageView) findViewById(getResourceId("colorText", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		base64Checkbox = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		originalCheckbox = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		
		// Preferences file named mode, read in initUi to choose the background; it is a different
		// store from the default preferences that applyOrientation reads.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	private void initUi() {
		// The picker dialog is built here once, so later clicks only need showColorPicker.
		createColorPicker();
		applyOrientation();
		
		getActionBar().setTitle(getResources().getString(getResourceId("blur_text_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		developerText.setTextSize(20);
		// A marquee only scrolls while the view is selected, which is why setSelected(true)
		// follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		// The color string is kept Base64-encoded and decoded just before Color.parseColor.
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
		developerText.setSelected(true);
		
		// Compares the value stored under a Base64-encoded key in the mode file with another
		// decoded string; any other value selects the solid color background in the else branch.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			// On a match, the current system wallpaper drawable becomes the root background.
			Drawable wallpaperDrawable = 
				WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		}else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		
		// Each button gets a two-color gradient with 20 px corners and a ripple drawn in the last
		// color argument.
		styleGradientButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleGradientButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		// Each listener receives this activity and works through its static accessors and public
		// methods; which widget drives which listener is decided only here.
		converterButton.setOnClickListener(new ConverterClickListener(BlurTextJavaMakerActivity.this));
		colorPreview.setOnClickListener(new ColorPreviewClickListener(BlurTextJavaMakerActivity.this));
		originalCheckbox.setOnCheckedChangeListener(new OriginalCheckedChangeListener(BlurTextJavaMakerActivity.this));
		base64Checkbox.setOnCheckedChangeListener(new Base64CheckedChangeListener(BlurTextJavaMakerActivity.this));
		byteCheckbox.setOnCheckedChangeListener(new ByteCheckedChangeListener(BlurTextJavaMakerActivity.this));
		savedButton.setOnClickListener(new SavedClickListener(BlurTextJavaMakerActivity.this));
		copyButton.setOnClickListener(new CopyClickListener(BlurTextJavaMakerActivity.this));
		clearButton.setOnClickListener(new ClearClickListener(BlurTextJavaMakerActivity.this));
		shareButton.setOnClickListener(new ShareClickListener(BlurTextJavaMakerActivity.this));
		seekBar.setOnSeekBarChangeListener(new ProgressSeekBarListener(BlurTextJavaMakerActivity.this));
	}
	/**
	 * Only the tag Warning triggers anything; a null or different tag leaves the screen unchanged.
	 * The dialog ignores back presses and outside touches, so its positive button, whose null
	 * listener just closes it, is the way out. The notification is posted right after show.
	 */
	public void Warning (final View _view) {
			String _tag = (String)_view.getTag();
			if (_tag != null) {
				switch (_tag) {
					case "Warning": {
						dialogBuilder = new AlertDialog.Builder(BlurTextJavaMakerActivity.this);
						dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
						dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
						dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
						dialog = dialogBuilder.create();
						// Rounded background: density is truncated to int before scaling, so a
						// density of 2.75 becomes 2 and gives a 20 px corner radius.
						android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
						int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
						d.setCornerRadius(density * 10);
						// The window animation style, found by name, is set on the attributes
						// object before show.
						dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
						// The decor view is made transparent so that only the rounded drawable set
						// next shows around the content.
						dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
						dialog.getWindow().setBackgroundDrawable(d);
						dialog.setCanceledOnTouchOutside(false);
						dialog.setCancelable(false);
						dialog.show();
						showWarningNotification();
					}
					break;
				}
			}
		}

	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle _bigtext_notif = new NotificationCompat.BigTextStyle();
			_bigtext_notif.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent _resultIntent = new Intent(getApplicationContext(), BlurTextJavaMakerActivity.class);
			// NEW_TASK together with CLEAR_TASK makes a tap on the notification start this
			// activity in a fresh task, removing the activities already in that task.
			_resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),0,_resultIntent,0);
			Context appContext = getApplicationContext();
			NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
			String name = getResources().getString(getResourceId("title_warning", "string"));
			String Description = getResources().getString(getResourceId("title_warning", "string"));
			// The channel id is the localized title string, so a different app language yields a
			// different channel id.
			String channelId = name;
			// setOngoing(true) keeps the notification from being swiped away, while
			// setAutoCancel(true) removes it when it is tapped. PRIORITY_MAX and setSound only
			// govern devices below Android O; from O onward the channel decides.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
					.setSmallIcon(getResourceId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
					.setContentText(getResources().getString(getResourceId("message_warning", "string")))
					.setContentIntent(resultPendingIntent)
					.setStyle(_bigtext_notif)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O a channel has to exist before notify, and creating it again with the
			// same id does not change its importance. Older releases get sound, vibration and
			// lights through setDefaults instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int _channelImportance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel _channel = new NotificationChannel(channelId, Description, _channelImportance);
				_channel.enableVibration(true);
				manager.createNotificationChannel(_channel);
			} else {
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			// With the fixed id 27, each call replaces the previous warning notification rather
			// than stacking a new one.
			manager.notify(27, builder.build());
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The menu resource is looked up by name; R.id.preview in onOptionsItemSelected refers to
		// an item of this menu.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), _menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp () {
		// The up arrow enabled in initUi simply finishes this screen instead of navigating to a
		// parent activity.
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// True marks the item as handled; only items other than preview are passed to the
		// superclass.
		boolean retval = true;
		switch (item.getItemId()){
			case R.id.preview:
				//Preview
				dialogBuilder = new AlertDialog.Builder(BlurTextJavaMakerActivity.this);

				dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
				
				TextView text = new TextView(this) ;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// BlurMaskFilter is not drawn under hardware acceleration, so the preview
					// TextView is switched to a software layer.
					text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				}
				// The radius comes from the TextView's default text size, read before setTextSize
				// runs below, so the entered size does not change the blur. For example, a 42 px
				// default gives a 2.1 px radius.
				BlurMaskFilter filter = new BlurMaskFilter(text.getTextSize() / 20, BlurMaskFilter.Blur.NORMAL);
				// The title is read at the moment the menu item is chosen, not kept from earlier
				// input.
				text.setText(titleEdit.getText().toString());
				text.getPaint().setMaskFilter(filter);
				text.setGravity(Gravity.CENTER);
				// Color.parseColor throws IllegalArgumentException for text it cannot parse, and
				// Integer.parseInt throws NumberFormatException for an empty or non-numeric size.
				// Either one ends the preview without showing the dialog.
				try {
					text.setTextColor(Color.parseColor(String.valueOf(colorEdit.getText().toString())));
					// setTextSize treats the parsed integer as sp, so an entry of 24 gives 24 sp
					// text.
					text.setTextSize(Integer.parseInt(sizeEdit.getText().toString()));
				} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
					return true;
				}
				
				// The blurred TextView forms the whole dialog body.
				dialogBuilder.setView(text);
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				
				dialog = dialogBuilder.create();
				
				
				android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
				int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
				d.setCornerRadius(density * 10);
				
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(d);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			break;
			default:
				retval = super.onOptionsItemSelected(item);
			break;
		}
		return retval;
	}

	@Override
	protected void onStart() {
		// Orientation is read again on every start, so a value changed elsewhere while this screen
		// was stopped takes effect when it returns.
		applyOrientation();
		super.onStart();
	}
	
		private void applyOrientation() {
			// Reads the default preferences, not the mode file held in the prefs field, which this
			// local variable shadows.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String orientation = prefs.getString("orientation", "false");
			// Only 0, 1 and 2 are recognized; the default false, or any other value, leaves the
			// requested orientation as it was.
			if ("0".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
			} else 
			if ("1".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else 
			if ("2".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}

	public static double getSavedValue(BlurTextJavaMakerActivity _bl) {
		return _bl.savedValue;
	}
	
	public static RadioButton getOriginalCheckbox(BlurTextJavaMakerActivity _bl) {
		return _bl.originalCheckbox;
	}
	
	public static String getColorHex(BlurTextJavaMakerActivity _bl) {
		return _bl.colorHex;
	}
	
	public static EditText getIdEdit(BlurTextJavaMakerActivity _bl) {
		return _bl.idEdit;
	}

	public void setColorFromArgb(final double _a, final double _r, final double _g, final double _b) {
		// Each channel is truncated to int and written as uppercase hex of at least two digits in
		// A, R, G, B order. For example, a=255, r=16, g=0 and b=171.9 give #FF1000AB.
		colorHex = "#"
				.concat(String.format("%02X%02X%02X%02X", (int) (_a), (int) (_r), (int) (_g), (int) (_b)));

	}
	
	public static AlertDialog.Builder getDialogBuilder(BlurTextJavaMakerActivity _bl) {
		return _bl.dialogBuilder;
	}

	public static AlertDialog getDialog(BlurTextJavaMakerActivity _bl) {
		return _bl.dialog;
	}
	public static AlertDialog getColorDialog(BlurTextJavaMakerActivity _bl) {
		return _bl.colorDialog;
	}
	
	public static EditText getColorEdit(BlurTextJavaMakerActivity _bl) {
		return _bl.colorEdit;
	}

	public static RadioButton getByteCheckbox(BlurTextJavaMakerActivity _bl) {
		return _bl.byteCheckbox;
	}

	public static RadioButton getBase64Checkbox(BlurTextJavaMakerActivity _bl) {
		return _bl.base64Checkbox;
	}
	
	
	/**
	 * Private, read within this class only by getSavedValue; it starts at 0.
	 */
	private double savedValue = 0;
	
	/**
	 * Wraps a solid rounded fill with an outline in a RippleDrawable. The same radius goes into
	 * all eight corner values (x and y for each of the four corners), and the stroke width is
	 * truncated to whole pixels. The ColorStateList has a single empty state set, which matches
	 * every state, so the ripple always uses _click_effect_color.
	 */
	public void styleRoundedButton(View targetView, final String _pressed_color, 
	final double _click_effect_radius, final double _stroke_size, final String _stroke_color, 
	final String _click_effect_color) {
		Double radius = new Double (_click_effect_radius);
		Double radius1 = new Double (_click_effect_radius);
		Double radius2 = new Double (_click_effect_radius);
		Double radius3 = new Double (_click_effect_radius);
		GradientDrawable fillColor = new GradientDrawable();
		fillColor.setColor(Color.parseColor(_pressed_color));
		fillColor.setCornerRadii(new float[]{radius.floatValue(),radius.floatValue(),radius1.floatValue(),radius1.floatValue(),radius2.floatValue(),radius2.floatValue(),radius3.floatValue(),radius3.floatValue()});
		fillColor.setStroke((int)_stroke_size, Color.parseColor(_stroke_color));
		int rippleColor = Color.parseColor(_click_effect_color);
		android.content.res.ColorStateList _borderColor = 
new android.content.res.ColorStateList(new int[][]{new int[]{}}, 
new int[]{rippleColor} );
		android.graphics.drawable.RippleDrawable _borderDrawable = 
		new android.graphics.drawable.RippleDrawable(
		_borderColor, fillColor,null);
		targetView.setBackground(_borderDrawable);
	}
	
	/**
	 * Uses the same ripple wrapping as styleRoundedButton, but the fill is a linear gradient.
	 * RIGHT_LEFT places _normalColor at the right edge and _rippleColor at the left, and
	 * _rippleColor2 is the ripple color. Radii are in pixels, so 20 gives 20 px corners on any
	 * density.
	 */
	public void styleGradientButton(View targetView, final String _normalColor,final String _rippleColor,final double _corner,final String _rippleColor2) {
		Double radius = new Double (_corner);
		Double radius1 = new Double (_corner);
		Double radius2 = new Double (_corner);
		Double radius3 = new Double (_corner);
		new GradientDrawable();
		int[] _gradientColors = new int[]{Color.parseColor(_normalColor), Color.parseColor(_rippleColor)}; GradientDrawable _gradientDrawable =
new GradientDrawable (GradientDrawable.Orientation.RIGHT_LEFT, _gradientColors);
		_gradientDrawable.setCornerRadii(new float[]{radius.floatValue(),radius.floatValue(),radius1.floatValue(),radius1.floatValue(),radius2.floatValue(),radius2.floatValue(),radius3.floatValue(),radius3.floatValue()});
		int rippleColor = Color.parseColor(_rippleColor2);
		android.content.res.ColorStateList _borderColor = 
new android.content.res.ColorStateList(new int[][]{new int[]{}}, 
new int[]{rippleColor} );
		android.graphics.drawable.RippleDrawable _borderDrawable = 
		new android.graphics.drawable.RippleDrawable(
		_borderColor, _gradientDrawable,null);
		targetView.setBackground(_borderDrawable);
	}
	
	public void copyResult(final TextView _textview) {
		// The service name and the clip label are Base64-decoded strings, and the clip holds the
		// current text of resultText.
		ClipboardManager _clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
android.content.ClipData _clip = android.content.ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
_clipboard.setPrimaryClip(_clip);
		
		// A confirmation dialog repeats the copied text; it is styled and non-cancelable like the
		// other dialogs.
		dialogBuilder = new AlertDialog.Builder(BlurTextJavaMakerActivity.this);

		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

		dialog = dialogBuilder.create();

		android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		d.setCornerRadius(density * 10);

		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(d);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	public void createColorPicker() {
		// Everything below is found inside colorView rather than in the activity layout. So
		// colorText here is the picker's own label, even though bindViews uses the same id name
		// for colorPreview.
		colorDialog = new AlertDialog.Builder(BlurTextJavaMakerActivity.this).create();
		LayoutInflater inflater = this.getLayoutInflater();
		View colorView = inflater.inflate(getResourceId("color_picker", "layout"), null);
		
		colorDialog.setView(colorView);
		
		GradientDrawable d = new GradientDrawable();
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		d.setCornerRadius(density * 10);
		
		colorDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		colorDialog.getWindow().setBackgroundDrawable(d);
		
		TextView displayText = (TextView) colorView.findViewById(getResourceId("colorText", "id"));
		// The display starts at black before any slider moves.
		displayText.setText("#000000");
		
		android.view.View displayView = (View) colorView.findViewById(getResourceId("colorView", "id"));
		displayView.setBackgroundColor(Color.parseColor("#000000"));
		
		TextView alphaanswerText = (TextView) colorView.findViewById(getResourceId("inputAlpha", "id"));
		android.widget.SeekBar alphaSeekbar = (SeekBar) colorView.findViewById(getResourceId("colorAlpha", "id"));
		// Tinting each track and thumb with SRC_IN recolors them in their channel's color, with
		// gray used for alpha.
		alphaSeekbar.getProgressDrawable().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
		alphaSeekbar.getThumb().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
		
		TextView rAnswerText = (TextView) colorView.findViewById(getResourceId("inputRed", "id"));
		android.widget.SeekBar rSeekbar = (SeekBar) colorView.findViewById(getResourceId("colorRed", "id"));
		rSeekbar.getProgressDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
		rSeekbar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		
		TextView gAnswerText = (TextView) colorView.findViewById(getResourceId("inputGreen", "id"));
		android.widget.SeekBar gSeekbar = (SeekBar) colorView.findViewById(getResourceId("colorGreen", "id"));
		gSeekbar.getProgressDrawable().setColorFilter(Color.GREEN, android.graphics.PorterDuff.Mode.SRC_IN);
		gSeekbar.getThumb().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
		
		TextView bAnswerText = (TextView) colorView.findViewById(getResourceId("inputBlue", "id"));
		android.widget.SeekBar bSeekbar = (SeekBar) colorView.findViewById(getResourceId("colorBlue", "id"));
		bSeekbar.getProgressDrawable().setColorFilter(Color.BLUE, android.graphics.PorterDuff.Mode.SRC_IN);
		bSeekbar.getThumb().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
		
		// All four channel listeners share the same four SeekBars, the swatch view and the hex
		// text, and each also receives its own value label.
		alphaSeekbar.setOnSeekBarChangeListener(new AlphaSeekBarListener(BlurTextJavaMakerActivity.this, alphaSeekbar, rSeekbar, gSeekbar, bSeekbar, displayView, alphaanswerText, displayText));
		rSeekbar.setOnSeekBarChangeListener(new RedSeekBarListener(BlurTextJavaMakerActivity.this, alphaSeekbar, rSeekbar, gSeekbar, bSeekbar, displayView, rAnswerText, displayText));
		gSeekbar.setOnSeekBarChangeListener(new GreenSeekBarListener(BlurTextJavaMakerActivity.this, alphaSeekbar, rSeekbar, gSeekbar, bSeekbar, displayView, gAnswerText, displayText));
		bSeekbar.setOnSeekBarChangeListener(new BlueSeekBarListener(BlurTextJavaMakerActivity.this, alphaSeekbar, rSeekbar, gSeekbar, bSeekbar, displayView, bAnswerText, displayText));
		
		
		
		Button closeButton = (Button) colorView.findViewById(getResourceId("close", "id"));
		// Close is drawn with a 3 px outline, while pick below has a zero-width stroke and is
		// filled with the accent color.
		styleRoundedButton(closeButton, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");
		closeButton.setOnClickListener(new CloseColorPickerClickListener(BlurTextJavaMakerActivity.this));
		
		Button pickerButton = (Button) colorView.findViewById(getResourceId("picker", "id"));
		styleRoundedButton(pickerButton, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		// The pick listener receives the four SeekBars as well as this activity.
		pickerButton.setOnClickListener(new PickColorClickListener(BlurTextJavaMakerActivity.this, alphaSeekbar, rSeekbar, gSeekbar, bSeekbar));
		
		colorDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		// Back presses and outside touches do not close the picker, so it stays open until code
		// dismisses it.
		colorDialog.setCanceledOnTouchOutside(false);
		colorDialog.setCancelable(false);
	}
	
	public void showColorPicker() {
		// Shows the dialog built in createColorPicker again, so the sliders keep the positions
		// they had when it last closed.
		colorDialog.show();
	}
	public void setColorText(String _text) {
		// The color text is lowercased, so #FF1000AB is shown as #ff1000ab.
		colorEdit.setText(_text.toLowerCase());
	}
	public int getResourceId(String NameString, String TypeString) {
		// Resolves a resource by name and type in this package at runtime; getIdentifier returns 0
		// when no matching resource exists.
		int ID = getBaseContext().getResources().getIdentifier(NameString , TypeString, getBaseContext().getPackageName());
		return ID;
	}
}
