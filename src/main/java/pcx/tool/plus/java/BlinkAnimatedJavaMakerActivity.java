/*
 * Hosts a form for a blinking text effect: title, color, duration, size and id fields, three radio
 * buttons, a result text and five action buttons. onCreate inflates the layout by resource name
 * and binds every widget into fields. setupUi then builds a reusable color-picker dialog, applies
 * the stored orientation and background, styles the buttons and attaches listener objects from
 * app.core, each built with a reference to this activity. Those listeners reach the activity's
 * private widgets, dialogs and color state through the static accessors at the bottom, while
 * computeHexColor and setColorEdtText format a color and put it into the color field. The preview
 * menu item animates the entered title in a dialog, and a view tagged Warning shows a dialog plus
 * a system notification.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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
import app.core.ColorPickerCloseListener2;
import app.core.ColorPickerApplyListener2;
import app.core.ConvertClickListener;
import app.core.ColorTextClickListener;
import app.core.OriginalCheckedListener2;
import app.core.Base64CheckedListener2;
import app.core.ByteCheckedListener2;
import app.core.SavedClickListener3;
import app.core.CopyClickListener4;
import app.core.ClearClickListener4;
import app.core.ShareClickListener3;
import app.core.SizeSeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Widgets, layouts, strings and styles are found by name through getResourceId rather than through
 * generated constants, so a renamed resource yields id 0 and finds no view instead of failing at
 * compile time.
 */
public class BlinkAnimatedJavaMakerActivity extends Activity {
    private LinearLayout rootLayout;
	private Button converterButton, clearButton, copyButton, savedButton, shareButton;
	private EditText titleEdt, colorEdt, durationEdt, idEdt, sizeEdt;
	private RadioButton originalCheckbox, base64Checkbox, byteCheckbox;
	private TextView resultText, developerText;
	private SeekBar sizeSeekBar;
	private SharedPreferences prefs;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * dialog holds whichever of the preview, warning or copy dialogs was built last; each of those
	 * methods overwrites it, as does setDialog.
	 */
	private AlertDialog dialog, colorPickerDialog;
	/**
	 * Written and read only through the static setPendingValue and getPendingValue pair.
	 */
	private double pendingValue = 0;
	private ImageView colorTextView;
	/**
	 * Last color formatted by computeHexColor, as #AARRGGBB in upper case; empty until that method
	 * runs.
	 */
	private String hexColor="";
	private double defaultValue = 0;
	
    @Override
    protected void attachBaseContext(Context base)
    {
        // Wraps the base context before the activity attaches it, so every resource and string
        // lookup here, including getResourceId, resolves against the locale that loadLocale
        // returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(base,LocaleContextWrapper.loadLocale(base)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    { 
        AppInitializer.init(this,"fn.android.studip");
		
super.onCreate(savedInstanceState);
// The layout is looked up by name; if none exists getResourceId returns 0 and setContentView fails
// with a resources exception.
setContentView(getResourceId("activity_blink_animated_java_maker", "layout"));

// bindViews must follow setContentView, because findViewById searches the inflated layout, and
// must precede setupUi, which dereferences the bound fields.
bindViews(savedInstanceState);
setupUi();
}

private void bindViews(Bundle savedInstanceState) {
	copyButton = (Button) findViewById(getResourceId("copy", "id"));
	clearButton = (Button) findViewById(getResourceId("clear", "id"));
	shareButton = (Button) findViewById(getResourceId("share", "id"));
	titleEdt = (EditText) findViewById(getResourceId("title", "id"));
	idEdt = (EditText) findViewById(getResourceId("idEdt", "id"));
	savedButton = (Button) findViewById(getResourceId("saved", "id"));
	resultText = (TextView) findViewById(getResourceId("result", "id"));
	sizeSeekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
	sizeEdt = (EditText) findViewById(getResourceId("sizeEdt", "id"));
	byteCheckbox = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
	colorEdt = (EditText) findViewById(getResourceId("colorEdt", "id"));
	colorTextView = (ImageView) findViewById(getResourceId("colorText", "id"));
	converterButton = (Button) findViewById(getResourceId("converter", "id"));
	base64Checkbox = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
	durationEdt = (EditText) findViewById(getResourceId("durationEdt", "id"));
	developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
	originalCheckbox = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
	// A separate preferences file named mode, distinct from the default shared preferences that
	// hold the orientation.
	prefs = getSharedPreferences("mode",Activity.MODE_PRIVATE);
	rootLayout = (LinearLayout)findViewById(getResourceId("linearLayout", "id"));

}

private void setupUi() {
	 	// Built first so the dialog already exists before any listener can call showColorPicker.
	 	createColorPicker();
		
				// Apply the orientation stored in the preferences
				final String[] pref = {""};
				// The default string false matches none of the branches below, so with no stored
				// value the orientation is left as the manifest or theme sets it; 0 follows the
				// activity beneath this one, 1 forces portrait, 2 forces landscape.
				pref[0]=PreferenceManager.getDefaultSharedPreferences(this).getString(

				"orientation", "false");

				if ("0".equals(pref[0])) {
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);

				} else if ("1".equals(pref[0])) {
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

				} else if  ("2".equals(pref[0])) {
					this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

				}
    
				// getActionBar returns null under a theme without an action bar, so this line
				// needs a theme that provides one.
				this.getActionBar().setTitle(getResources().getString(getResourceId("blink_animated_maker", "string")));
				this.getActionBar().setDisplayHomeAsUpEnabled(true);
				developerText.setTextSize(20);
				// A marquee scrolls only while the TextView is selected, which setSelected(true)
				// below supplies; without it the text would just be truncated.
				developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
				// Color strings here and in several places below are Base64-decoded at runtime
				// before parseColor; a decoded value parseColor cannot read would throw
				// IllegalArgumentException.
				developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",Base64.DEFAULT))));
				developerText.setSelected(true);
				

				// Both the key and the comparison value are Base64-decoded; on a match the current
				// system wallpaper drawable fills the root layout, otherwise a decoded fixed color
				// does.
				if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)) ,"").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
					WallpaperManager wallpaperManager=WallpaperManager.getInstance(this);
					Drawable wallpaperDrawable = wallpaperManager.getDrawable();
					rootLayout.setBackgroundDrawable(wallpaperDrawable);
				} else {
					rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
				}
	
				// Every action button gets the same two-color gradient, 20 px corners and ripple
				// color.
				styleGradientButton(converterButton,"#ffff0000","#ff0077ff",20,"#ffffffff");
				styleGradientButton(savedButton,"#ffff0000","#ff0077ff",20,"#ffffffff");
				styleGradientButton(copyButton,"#ffff0000","#ff0077ff",20,"#ffffffff");
				styleGradientButton(clearButton,"#ffff0000","#ff0077ff",20,"#ffffffff");
				styleGradientButton(shareButton,"#ffff0000","#ff0077ff",20,"#ffffffff");
        
				// Each listener receives this activity and works on its state through the static
				// accessors below.
				converterButton.setOnClickListener(new ConvertClickListener(this));
				colorTextView.setOnClickListener(new ColorTextClickListener(this));
				originalCheckbox.setOnCheckedChangeListener(new OriginalCheckedListener2(this));
				base64Checkbox.setOnCheckedChangeListener(new Base64CheckedListener2(this));			
				byteCheckbox.setOnCheckedChangeListener(new ByteCheckedListener2(this));
				savedButton.setOnClickListener(new SavedClickListener3(this));
				copyButton.setOnClickListener(new CopyClickListener4(this));
				clearButton.setOnClickListener(new ClearClickListener4(this));
				shareButton.setOnClickListener(new ShareClickListener3(this));
				
				sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
}
	 
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	

	@Override
    public boolean onNavigateUp()
	{
        // Finishes rather than navigating to a parent activity, so the up arrow acts like back;
        // returning true marks the event as handled.
        finish();
        return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
        // Only the preview item is handled here; every other item, including the home/up item,
        // goes to the superclass.
        switch (item.getItemId())
        {
            // preview menu item
            case R.id.preview:
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
					TextView text = new TextView(this);
					// Fading from invisible to fully opaque and back, over and over, is what makes
					// the preview text blink.
					Animation anim = new AlphaAnimation(
						0.0f /*fromAlpha*/,
						1.0f /*toAlpha*/
					);
					// Duration and text size come straight from the edit fields; an empty or
					// non-numeric entry throws NumberFormatException here, and the catch below
					// then skips the preview. A negative duration makes setDuration throw
					// IllegalArgumentException.
					try {
					anim.setDuration(Integer.parseInt(durationEdt.getText().toString()));
					anim.setStartOffset(100);
					// REVERSE plays every second repetition backwards, so a duration of 500 fades
					// the text in over 500 ms and out over 500 ms; INFINITE keeps this going while
					// the dialog is open.
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);

					// Starting the animation before the view is attached is allowed; it begins on
					// the first frame the dialog draws.
					text.startAnimation(anim);
					text.setText(titleEdt.getText().toString());
					text.setGravity(Gravity.CENTER);
					// parseColor needs #RRGGBB, #AARRGGBB or a known color name; other text throws
					// IllegalArgumentException, and an empty field throws
					// StringIndexOutOfBoundsException, which is why that type is caught as well.
					text.setTextColor(Color.parseColor( String.valueOf(colorEdt.getText().toString())));
					// The one-argument setTextSize takes scaled pixels (sp), so an entry of 24
					// means 24 sp.
					text.setTextSize(Integer.parseInt(sizeEdt.getText().toString()));
					} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
						// Returning true consumes the menu click, so bad input simply shows no
						// preview and no error message.
						return true;
					}
					dialogBuilder.setView(text);
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable gradientDrawable = new GradientDrawable();
					// Density is truncated before scaling: 2.75 becomes 2, so the corner radius
					// below is 20 px rather than 27.5.
					int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
					gradientDrawable.setCornerRadius(radius * 10 /* радиус скругления в пикселах */);
					// Window animations are assigned before show so they apply to the opening
					// transition.
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(0);//this removes white corners
					dialog.getWindow().setBackgroundDrawable(gradientDrawable);//this adds radius
					// With touch-outside and back cancellation both off, only the positive button
					// dismisses the dialog.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
                return true;
	}
	return super.onOptionsItemSelected(item);
}

@Override
protected void onStart()
{
	// Apply the orientation stored in the preferences
	final String[] pref = {""};
	// Re-read on every start, so an orientation changed elsewhere takes effect when the user
	// returns; setupUi applies the same mapping once during onCreate.
	pref[0]=PreferenceManager.getDefaultSharedPreferences(this).getString(

	"orientation", "false");

	if ("0".equals(pref[0])) {
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);

	} else if ("1".equals(pref[0])) {
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	} else if  ("2".equals(pref[0])) {
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	}

	super.onStart();
}

public void Warning(View v) {
	
    // get tag as string value
    String value = (String) v.getTag();
    // A view without a tag does nothing; a tag that is not a String throws ClassCastException at
    // the cast above.
    if (value == null) {
        return;
    }
    switch(value) {
        // Only the Warning tag has an action: it shows the rounded warning dialog and then posts
        // the system notification.
        case "Warning":
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
			dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gradientDrawable = new GradientDrawable();
			int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			gradientDrawable.setCornerRadius(radius * 10 /* радиус скругления в пикселах */);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(0);//this removes white corners
			dialog.getWindow().setBackgroundDrawable(gradientDrawable);//this adds radius
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
					
			showWarningNotification();		
	}	
}

public void createColorPicker() {
		/* Dialog */
		colorPickerDialog = new AlertDialog.Builder(this).create();

		LayoutInflater li = getLayoutInflater();
		/* Set View ID untuk AlertDialog */
		View colorPickerView = li.inflate(getResourceId("color_picker", "layout"), null);
		// The dialog and its inflated view are created once and reused, so seek bar positions and
		// the hex label keep their values between openings.
		colorPickerDialog.setView(colorPickerView);
		/* Set Background Dialog; this codes can remove coner circle white of dialog */
				GradientDrawable gradientDrawables = new GradientDrawable();
				int radiuses = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				gradientDrawables.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				gradientDrawables.setCornerRadius(radiuses * 10 /* радиус скругления в пикселах */);

				colorPickerDialog.getWindow().getDecorView().setBackgroundColor(0);//this removes white corners
				colorPickerDialog.getWindow().setBackgroundDrawable(gradientDrawables);//this adds radius

		/* Show HexaDecimal Color */
		final TextView mTextColor = (TextView) colorPickerView.findViewById(getResourceId("colorText", "id"));
		// Black is only the starting text and preview color; the seek bars' starting positions are
		// not set here.
		mTextColor.setText("#000000"); //Set Text Color Black as Default

		/* Set View Color */
		View view = (View) colorPickerView.findViewById(getResourceId("colorView", "id"));
		view.setBackgroundColor(Color.parseColor("#000000")); //Set View Color Black as Default

		/* Seekbar Alpha */
		final TextView alphaInput = (TextView) colorPickerView.findViewById(getResourceId("inputAlpha", "id"));
		final SeekBar A = (SeekBar) colorPickerView.findViewById(getResourceId("colorAlpha", "id"));
		// SRC_IN replaces the colors of the track and thumb with one flat tint while keeping their
		// shapes; this bar gets gray, the others red, green and blue.
		A.getProgressDrawable().setColorFilter(0xff888888, PorterDuff.Mode.SRC_IN);
		A.getThumb().setColorFilter(0xff888888, PorterDuff.Mode.SRC_IN);

		/* Seekbar Red */
		final TextView redInput = (TextView) colorPickerView.findViewById(getResourceId("inputRed", "id"));
		// From this line on the local R hides the generated resource class R, so R.id cannot be
		// written in the rest of this method.
		final SeekBar R = (SeekBar) colorPickerView.findViewById(getResourceId("colorRed", "id"));
		R.getProgressDrawable().setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
		R.getThumb().setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);

		/* Seekbar Green */
		final TextView greenInput = (TextView) colorPickerView.findViewById(getResourceId("inputGreen", "id"));
		final SeekBar G = (SeekBar) colorPickerView.findViewById(getResourceId("colorGreen", "id"));
		G.getProgressDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);
		G.getThumb().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);

		/* Seekbar Blue */
		final TextView blueInput = (TextView) colorPickerView.findViewById(getResourceId("inputBlue", "id"));
		final SeekBar B = (SeekBar) colorPickerView.findViewById(getResourceId("colorBlue", "id"));
		B.getProgressDrawable().setColorFilter(0xff0000ff, PorterDuff.Mode.SRC_IN);
		B.getThumb().setColorFilter(0xff0000ff, PorterDuff.Mode.SRC_IN);

		/* OnSeekBarChangeListener untuk Alpha SeekBar */
		A.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, A, R, G, B, view, alphaInput, mTextColor));

		/* OnSeekBarChangeListener untuk Red SeekBar */
		R.setOnSeekBarChangeListener(new RedSeekBarListener(this, A, R, G, B, view, redInput, mTextColor));

		/* OnSeekBarChangeListener untuk Green SeekBar */
		G.setOnSeekBarChangeListener(new GreenSeekBarListener(this, A, R, G, B, view, greenInput, mTextColor));

		/* OnSeekBarChangeListener untuk Blue SeekBar */
		B.setOnSeekBarChangeListener(new BlueSeekBarListener(this, A, R, G, B, view, blueInput, mTextColor));

		/* Button close */
		Button closeButton = (Button) colorPickerView.findViewById(getResourceId("close", "id"));
		// Outline style with 20 px corners and a 3 px stroke; the picker button below passes a
		// stroke width of 0.
		styleOutlineButton(closeButton,"#ffffffff",20,3,"#ff0077ff","#ffd3d3d3");
		
		/* OnClickListener untuk button close */
		closeButton.setOnClickListener(new ColorPickerCloseListener2(this));

		/* Button picker */
		Button pickerButton = (Button) colorPickerView.findViewById(getResourceId("picker", "id"));
		styleOutlineButton(pickerButton,"#ff0077ff",20,0,"#ff0077ff","#ffffffff");
		
		/* OnClickListener untuk tombol picker */
		pickerButton.setOnClickListener(new ColorPickerApplyListener2(this, A, R, G, B));
		
				// Same rounded, animated, non-cancelable setup as the other dialogs: touches
				// outside and the back key do not dismiss it.
				colorPickerDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				colorPickerDialog.setCanceledOnTouchOutside(false);
				colorPickerDialog.setCancelable(false);
	}

public void showColorPicker() {
	// Needs createColorPicker to have run, which setupUi does during onCreate; before that the
	// field is null.
	colorPickerDialog.show();
}

public void computeHexColor(double A, double R, double G, double B) {
        // Each channel is truncated to int and printed as two upper-case hex digits, alpha first:
        // A=255, R=0, G=119, B=255 gives #FF0077FF. Values outside 0..255 widen the string (256
        // prints 100, -1 prints FFFFFFFF), so channels must stay in that range.
        hexColor ="#" + String.format("%02X%02X%02X%02X",(int)A, (int)R, (int)G, (int)B);
}

public void setColorEdtText(String hexColor) {
        // Lower-cases the text, so #FF0077FF appears as #ff0077ff; parseColor accepts either case
        // when the preview reads it back.
        colorEdt.setText(hexColor.toLowerCase());
}
public void styleOutlineButton(View v,String normalColor, double radius,double stroke_width,String strokeColor ,String rippleColor){
// radius is in raw pixels, not dp, and the same value goes to all four corners.
Double round0 = new Double(radius);
Double round1 = new Double(radius);
Double round2 = new Double(radius);
Double round3 = new Double(radius);
GradientDrawable gradientDrawable = new GradientDrawable();
// Any color string parseColor cannot read throws IllegalArgumentException here and in the gradient
// variant below.
gradientDrawable.setColor(Color.parseColor(normalColor));
// setCornerRadii takes x and y radius pairs for top-left, top-right, bottom-right and bottom-left,
// so equal values give uniform rounding.
gradientDrawable.setCornerRadii(new float[]{ round0.floatValue(), round0.floatValue(),
											 round1.floatValue(), round1.floatValue(),
											 round2.floatValue(), round2.floatValue(),
											 round3.floatValue(), round3.floatValue()});
int strokeColors = Color.parseColor(strokeColor);
// Stroke width is truncated to whole pixels: 3.7 would draw 3.
gradientDrawable.setStroke((int)stroke_width, strokeColors);
int rippleColors = Color.parseColor(rippleColor);
// A ColorStateList with one empty state set matches every state, so the ripple always uses
// rippleColor; with a null mask the ripple is clipped to the gradient shape.
v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleColors}),
gradientDrawable, null));
}
public void styleGradientButton(View v,String leftColor, String rightColor ,double radius,String rippleColor){
Double round0 = new Double(radius);
Double round1 = new Double(radius);
Double round2 = new Double(radius);
Double round3 = new Double(radius);
GradientDrawable gdINS = new GradientDrawable();
int leftColors = Color.parseColor(leftColor);
int rightColors = Color.parseColor(rightColor);
// RIGHT_LEFT places the first color at the right edge and fades to the second at the left, so
// leftColor ends up on the right side of the button.
GradientDrawable gradientDrawables = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,  
new int[] { leftColors, rightColors });
gradientDrawables.setCornerRadii(new float[]{ round0.floatValue(), round0.floatValue(),
											  round1.floatValue(), round1.floatValue(),
											  round2.floatValue(), round2.floatValue(),
											  round3.floatValue(), round3.floatValue()});
// A single empty state set, so the ripple color applies in every state.
int[][] colorId = { new int[0] };
int rippleColors = Color.parseColor(rippleColor);
v.setBackground(new RippleDrawable(new ColorStateList(colorId, new int[]{rippleColors}), 
gradientDrawables, null));
}

public void copyToClipboard(TextView tv) {
		ClipboardManager clipboard = (ClipboardManager) 
		getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
			// Copies the current text of resultText.
			ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString()); 
			clipboard.setPrimaryClip(clip);
			
    dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
			// The confirmation dialog echoes the copied text as its message.
			dialogBuilder.setMessage(resultText.getText().toString());
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gradientDrawable = new GradientDrawable();
			int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			gradientDrawable.setCornerRadius(radius * 10 /* радиус скругления в пикселах */);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(0);//this removes white corners
			dialog.getWindow().setBackgroundDrawable(gradientDrawable);//this adds radius
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
}
private void showWarningNotification(){
// Any exception while building or posting the notification is printed and swallowed; the warning
// dialog has already been shown by then, so it stays up either way.
try {
	NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));

Class<?> className = null;
try {
// Loads this activity's own class by its fully qualified name, so renaming or moving the class
// requires updating this string; the NoClassDefFoundError thrown otherwise is an Error and escapes
// the catch below.
className = Class.forName("pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity");
} catch (ClassNotFoundException nfe) {
throw new NoClassDefFoundError(nfe.getMessage());
}
Intent intent = new Intent(getApplicationContext(), className);
// NEW_TASK together with CLEAR_TASK makes a tap on the notification discard the current task and
// start a fresh instance of this screen.
intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),0, intent,0);


Context context =  getApplicationContext();
NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
// The channel id and its visible name are both the localized warning title, so a different locale
// produces a different channel id.
String id = getResources().getString(getResourceId("title_warning", "string"));
String name = getResources().getString(getResourceId("title_warning", "string"));

NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id)
.setSmallIcon(getResourceId("ic_notification", "drawable"))
.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
.setContentText(getResources().getString(getResourceId("message_warning", "string")))
.setContentIntent(pendingIntent)
.setStyle(bigTextStyle)
.setAutoCancel(true)
.setOnlyAlertOnce(false)
.setOngoing(true)
.setPriority(Notification.PRIORITY_MAX)
.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));      
// Channels exist from Android O on; there the channel's default importance governs alerting and
// setPriority is ignored, while older versions use the priority and the defaults set below.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);

notificationChannel.enableVibration(true);
// Creating a channel whose id already exists makes no duplicate, so this can run on every warning.
notificationManager.createNotificationChannel(notificationChannel);
}else{

    builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
}
// The fixed id 27 means each new warning replaces the previous notification instead of adding
// another.
notificationManager.notify( /*идентификатор уведомления*/27, builder.build());
} catch (Exception e) {
e.printStackTrace();
}
}


public int getResourceId(String pVariableName, String pResourcename){
// Resolves the name in this app's package at runtime and returns 0 when no resource of that name
// and type exists.
return getBaseContext().getResources().getIdentifier(pVariableName,pResourcename, getBaseContext().getPackageName());
}
/**
 * Static accessors from here down take the activity as an argument and expose its private widgets,
 * dialogs and values to code outside the class; the setters replace the same fields that the
 * dialog methods above overwrite.
 */
public static void setPendingValue(BlinkAnimatedJavaMakerActivity activity, double pendingValue) {
    activity.pendingValue = pendingValue;
}
public static void setDialogBuilder(BlinkAnimatedJavaMakerActivity activity, AlertDialog.Builder dialogBuilder) {
    activity.dialogBuilder = dialogBuilder;
}
public static void setDialog(BlinkAnimatedJavaMakerActivity activity, AlertDialog dialog) {
    activity.dialog = dialog;
}
public static double getPendingValue(BlinkAnimatedJavaMakerActivity val) {
    return val.pendingValue;
}
public static double getDefaultValue(BlinkAnimatedJavaMakerActivity val) {
    return val.defaultValue;
}
public static RadioButton getByteCheckbox(BlinkAnimatedJavaMakerActivity val) {
    return val.byteCheckbox;
}
public static RadioButton getBase64Checkbox(BlinkAnimatedJavaMakerActivity val) {
    return val.base64Checkbox;
}
public static RadioButton getOriginalCheckbox(BlinkAnimatedJavaMakerActivity val) {
    return val.originalCheckbox;
}
public static EditText getColorEdt(BlinkAnimatedJavaMakerActivity val) {
    return val.colorEdt;
}
/**
 * Returns titleEdt, the title field; sizeEdt is returned by getSizeInput.
 */
public static EditText getSizeEdt(BlinkAnimatedJavaMakerActivity val) {
    return val.titleEdt;
}
public static EditText getSizeInput(BlinkAnimatedJavaMakerActivity val) {
    return val.sizeEdt;
}
public static EditText getIdInput(BlinkAnimatedJavaMakerActivity val) {
    return val.idEdt;
}
public static EditText getDurationEdt(BlinkAnimatedJavaMakerActivity val) {
    return val.durationEdt;
}
public static String getHexColor(BlinkAnimatedJavaMakerActivity val) {
    return val.hexColor;
}
public static TextView getResultText(BlinkAnimatedJavaMakerActivity val) {
    return val.resultText;
}
/**
 * Returns only the most recently built dialog, whichever method built it.
 */
public static AlertDialog getDialog(BlinkAnimatedJavaMakerActivity val) {
    return val.dialog;
}
public static AlertDialog getColorPickerDialog(BlinkAnimatedJavaMakerActivity val) {
    // Null until createColorPicker has run.
    return val.colorPickerDialog;
}
public static AlertDialog.Builder getDialogBuilder(BlinkAnimatedJavaMakerActivity val) {
    return val.dialogBuilder;
}
}
