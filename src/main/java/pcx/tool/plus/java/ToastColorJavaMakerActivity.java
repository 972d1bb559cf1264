/*
 * Runs a screen for building a custom toast: the user sets a message and a text color, styles
 * action buttons, and previews the toast from the options menu. attachBaseContext wraps the
 * context for a locale, then onCreate inflates the layout, bindViews fills the view fields, and
 * setupViews styles them, builds the RGB picker dialog and attaches listener objects that each
 * receive this activity. Those listeners reach the activity's fields through the public static
 * accessors and setters, setHexColor and setColorEdit. Every layout, id, string, drawable, menu
 * and style is looked up by name at runtime through getResId.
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
import android.view.LayoutInflater;
import android.view.Menu;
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
import app.core.RedInputListener;
import app.core.GreenInputListener;
import app.core.BlueInputListener;
import app.core.RedSeekListener4;
import app.core.GreenSeekListener4;
import app.core.BlueSeekListener4;
import app.core.CloseClickListener3;
import app.core.PickerClickListener;
import app.core.ConverterClickListener13;
import app.core.ColorImageClickListener2;
import app.core.SavedClickListener19;
import app.core.CopyClickListener20;
import app.core.ClearClickListener20;
import app.core.ShareClickListener19;
import app.core.SeekBarListener6;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ToastColorJavaMakerActivity extends Activity {
	
	private LinearLayout layout;
	
	private SharedPreferences prefs;
	
	private TextView developerText;
	
	private TextView resultText;
	
	/**
	 * Starts empty and is replaced only by setHexColor with a "#RRGGBB" string.
	 */
	private String hexColor = "";
	
	private Button converterButton, savedButton, copyButton, clearButton, shareButton;
	
	private SeekBar seekBar;
	
	/**
	 * Built once in buildColorPicker during setupViews and reused; showColorPicker needs it
	 * non-null, so it must not run before setupViews.
	 */
	private AlertDialog pickerDialog;
	
	private EditText colorEdit, titleEdit;
	
	private ImageView colorText;
	
	/**
	 * Shared by Warning and copyResult, which each replace both this and dialogBuilder with a new
	 * instance on every call.
	 */
	private AlertDialog dialog;
	
	private AlertDialog.Builder dialogBuilder;
	
	/**
	 * Read and written only through the static getSeekProgress and setSeekProgress, starting at 0.
	 */
	private double seekProgress = 0;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// The wrap has to happen before super so that every resource lookup, including getResId
		// through getBaseContext, resolves in the locale returned by getLocale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase)));
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Called before super.onCreate, so it runs before the activity's own creation steps.
		AppInitializer.initialize(ToastColorJavaMakerActivity.this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		// The layout is found by name; if no layout of that name exists, getResId yields 0 and
		// inflation has no valid resource.
		setContentView(getResId("activity_toast_color_java_maker", "layout"));
		
		// bindViews must run first because setupViews dereferences the fields it assigns.
		bindViews(_savedInstanceState);
		setupViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getResId("PCDeveloper", "menu"), menu);
		return true;
    }
	
	@Override
	public boolean onNavigateUp() {
    	// Finishing here makes the up arrow enabled in setupViews close this screen instead of
    	// navigating to a parent activity.
    	finish();
		return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	boolean retval = true;
		switch (item.getItemId()) {
    		case R.id.preview:{
				// Color.parseColor throws for a value it cannot parse, such as an empty field, so
				// the toast is shown only when the color field holds a valid color like "#ff0000".
				try {
					// The toast body comes from the title field and its text color from the color
					// field; elevation 5 is truncated to int inside showCustomToast.
					showCustomToast(titleEdit.getText().toString(), colorEdit.getText().toString(), 5);
				} catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
					e.printStackTrace();
				}
				break;
			}
			default:{
				// Any item other than preview is left to the framework, whose result is returned.
				retval = super.onOptionsItemSelected(item);
			}
		}
		return retval;
    }
	
	@Override
	protected void onStart() {
		// Applied on every start so that an orientation preference changed elsewhere takes effect
		// when the user returns.
		applyOrientation();
		super.onStart();
	}
	
	private void bindViews(Bundle _savedInstanceState) {
		copyButton = (Button) findViewById(getResId("copy", "id"));
		clearButton = (Button) findViewById(getResId("clear", "id"));
		shareButton = (Button) findViewById(getResId("share", "id"));
		titleEdit = (EditText) findViewById(getResId("title", "id"));
		savedButton = (Button) findViewById(getResId("saved", "id"));
		resultText = (TextView) findViewById(getResId("result", "id"));
		seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
		colorEdit = (EditText) findViewById(getResId("colorEdt", "id"));
		colorText = (ImageView) findViewById(getResId("colorText", "id"));
		converterButton = (Button) findViewById(getResId("converter", "id"));
		developerText = (TextView)findViewById(getResId("PCDeveloper", "id"));
		// A private preferences file named "mode", separate from the default preferences that
		// applyOrientation reads.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		// Lookups run in sequence; an id that is not found gives 0 and findViewById then returns
		// null for that field.
		layout = (LinearLayout)findViewById(getResId("linearLayout", "id"));
	}
	
	private void setupViews() {
		
		// The picker dialog is created before any listener is attached, so pickerDialog already
		// exists when a listener could use it.
		buildColorPicker();
		
		applyOrientation();
		
		// getActionBar is used directly, so the activity's theme must provide an action bar.
		getActionBar().setTitle(getResources().getString(getResId("toast_color_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		// A marquee only scrolls while the TextView is selected, so without this the text would
		// stay still.
		developerText.setSelected(true);
		
		// When the stored string under the decoded key equals the decoded expected value, the
		// system wallpaper fills the background; otherwise a fixed color does.
		if (prefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT)))) {
			final Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			layout.setBackgroundDrawable(wallpaperDrawable);
		}
		
		else {
			layout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}
		
		// All five action buttons get the same right-to-left two-color gradient, 20px corners and
		// a white ripple.
		setGradientRippleBackground(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientRippleBackground(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		converterButton.setOnClickListener(new ConverterClickListener13(this));
		colorText.setOnClickListener(new ColorImageClickListener2(this));
		savedButton.setOnClickListener(new SavedClickListener19(this));
		copyButton.setOnClickListener(new CopyClickListener20(this));
		clearButton.setOnClickListener(new ClearClickListener20(this));
		shareButton.setOnClickListener(new ShareClickListener19(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener6(this));
		
	}
	
	
	
	/**
	 * Builds a big-text notification whose tap reopens this activity in a fresh task. The fixed id
	 * 27 means each new call replaces the previous notification instead of adding another. Any
	 * exception while building or posting is printed and swallowed, so callers continue.
	 */
	private void showNotification() {
		try {
			NotificationCompat.BigTextStyle b_ = new NotificationCompat.BigTextStyle();
			b_.bigText(getResources().getString(getResId("message_warning", "string")));
			Intent intent = new Intent(getApplicationContext(), ToastColorJavaMakerActivity.class);
			int mNotificationID = 27;
			// The same string serves as channel id and channel name.
			String channelId = getResources().getString(getResId("title_warning", "string"));
			String channelName = getResources().getString(getResId("title_warning", "string"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationCompat.Builder build = new NotificationCompat.Builder(context, channelId)
					.setSmallIcon(getResId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResId("title_warning", "string")))
					.setContentText(getResources().getString(getResId("message_warning", "string")))
					.setContentIntent(pendingIntent)
					.setStyle(b_)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			
			// From API 26 a channel must exist before posting; creating one that already exists
			// leaves it as is.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
				notificationChannel.enableVibration(true);
				notificationManager.createNotificationChannel(notificationChannel);
			}
			
			else {
				// Below API 26 there are no channels, so lights, sound and vibration come from the
				// builder defaults.
				build.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
			}
			
			notificationManager.notify(mNotificationID, build.build());
		}
		
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads "orientation" from the default preferences: "0" follows the activity behind, "1"
	 * forces portrait, "2" forces landscape. For a stored "1", the first check is false and the
	 * second true, so portrait is requested. Any other value, including the default "false",
	 * leaves the requested orientation unchanged.
	 */
	private void applyOrientation() {
		Boolean str1 = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false").equals("0");
		
		if (str1.equals(true)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}
		else {
			Boolean str2 = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false").equals("1");
			if (str2.equals(true)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			else {
				Boolean str3 = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false").equals("2");
				if (str3.equals(true)) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		}
	}
	
	/**
	 * The public View parameter matches the signature of an XML onClick handler. Only a view
	 * tagged "Warning" reacts; a null or other tag does nothing. It shows a dialog that only its
	 * OK button can close and then posts the notification.
	 */
	public void Warning(View _view) {
		String tag = (String) _view.getTag();
		if (tag != null) {
			switch (tag) {
				case "Warning": {
					dialogBuilder = new AlertDialog.Builder(ToastColorJavaMakerActivity.this);
					dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
					dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
					dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")),(DialogInterface.OnClickListener)null);
					dialog = dialogBuilder.create();
					GradientDrawable gd = new GradientDrawable();
					// Despite the name this is the screen density truncated to int, then
					// multiplied by 10 for the corner radius: density 2.75 gives 2 and a 20px
					// radius, while density 0.75 gives 0 and square corners.
					final int dp10 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					int color = Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT)));
					gd.setColor(color);
					gd.setCornerRadius(dp10 * 10);
					// The window animation is set before show so that the dialog's entrance uses
					// it.
					dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(gd);
					dialog.setCanceledOnTouchOutside(false);
					// With cancel disabled, back and outside touches are ignored; the positive
					// button with a null listener still dismisses the dialog.
					dialog.setCancelable(false);
					dialog.show();
					showNotification();
					break;
				}
			}
		}
	}
	
	// Static accessors used by the listener classes
	public static AlertDialog.Builder getDialogBuilder(ToastColorJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}
	
	public static double getSeekProgress(ToastColorJavaMakerActivity activity) {
		return activity.seekProgress;
	}

	public static void setSeekProgress(ToastColorJavaMakerActivity activity, double seekProgress) {
		activity.seekProgress = seekProgress;
	}
	
	public static TextView getResultText(ToastColorJavaMakerActivity activity) {
		return activity.resultText;
	}
	
	public static EditText getTitleEdit(ToastColorJavaMakerActivity activity) {
		return activity.titleEdit;
	}
	
	public static void setDialogBuilder(ToastColorJavaMakerActivity activity, AlertDialog.Builder dialogBuilder) {
		activity.dialogBuilder = dialogBuilder;
	}
	
	public static EditText getColorEdit(ToastColorJavaMakerActivity activity) {
		return activity.colorEdit;
	}
	
	public static String getHexColor(ToastColorJavaMakerActivity activity) {
		return activity.hexColor;
	}
	
	public static AlertDialog getDialog(ToastColorJavaMakerActivity activity) {
		return activity.dialog;
	}
	
	public static AlertDialog getPickerDialog(ToastColorJavaMakerActivity activity) {
		return activity.pickerDialog;
	}
	
	/**
	 * Each channel is truncated to int and written as two uppercase hex digits: r=255, g=128.7,
	 * b=0 gives "#FF8000". Only values 0 to 255 keep the string at seven characters.
	 */
	public void setHexColor(double r , double g , double b) {
		hexColor = new StringBuffer().append("#").append(String.format("%02X%02X%02X", (int) r, (int) g, (int) b)).toString();
	}
	
	public static void setDialog(ToastColorJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}
	
	
	/**
	 * All four corners use one radius; setCornerRadii takes eight values as x and y pairs for
	 * top-left, top-right, bottom-right and bottom-left. Color.parseColor throws
	 * IllegalArgumentException for an unparseable colorF.
	 */
	public void setRoundedBackground(View view, String colorF, double radius) {
		Double d1 = new Double(radius);
		Double d2 = new Double(radius);
		Double d3 = new Double(radius);
		Double d4 = new Double(radius);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(colorF));
		gd.setCornerRadii(new float[]{d1.floatValue() , d1.floatValue(), d2.floatValue() , d2.floatValue(), d3.floatValue() , d3.floatValue(), d4.floatValue() , d4.floatValue()});
		view.setBackground(gd);
	}
	
	/**
	 * The stroke width is truncated to whole pixels, so a stroke of 0 draws no border. The single
	 * empty state set matches every view state, so the ripple always has rippleColor. With a null
	 * mask the ripple is clipped to the rounded shape.
	 */
	public void setRippleBackground(View view, String colorF, double radius, double stroke, String colorS, String rippleColor) {
		Double d1 = new Double(radius);
		Double d2 = new Double(radius);
		Double d3 = new Double(radius);
		Double d4 = new Double(radius);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(colorF));
		gd.setCornerRadii(new float[]{d1.floatValue() , d1.floatValue(), d2.floatValue() , d2.floatValue(), d3.floatValue() , d3.floatValue(), d4.floatValue() , d4.floatValue()});
		gd.setStroke((int) stroke, Color.parseColor(colorS));
		int color = Color.parseColor(rippleColor);
		RippleDrawable r = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{color}),gd,null);
		view.setBackground(r);
	}
	
	public void setGradientRippleBackground(View view, String color1, String color2, double radius, String colorR) {
		Double d1 = new Double(radius);
		Double d2 = new Double(radius);
		Double d3 = new Double(radius);
		Double d4 = new Double(radius);
		GradientDrawable gd = new GradientDrawable();
		int[] colors = {Color.parseColor(color1),Color.parseColor(color2)};
		// This replaces the drawable created just above; with RIGHT_LEFT, color1 sits at the right
		// edge and fades to color2 at the left.
		gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		gd.setCornerRadii(new float[]{d1.floatValue() , d1.floatValue(), d2.floatValue() , d2.floatValue(), d3.floatValue() , d3.floatValue(), d4.floatValue() , d4.floatValue()});
		int color = Color.parseColor(colorR);
		RippleDrawable r = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{color}),gd,null);
		view.setBackground(r);
	}
	
	/**
	 * Inflates the custom toast view, gives the outer border a blue rounded fill and the inner
	 * content a white one, both with an 8px radius, then tints the icon. An invalid bodyColor
	 * makes Color.parseColor throw before the toast is shown, which the preview menu handler
	 * catches.
	 */
	@Deprecated
	public void showCustomToast(String body, String bodyColor, double elevation) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(getResId("custom_toast", "layout"), null);
		LinearLayout border = (LinearLayout)layout.findViewById(getResId("border", "id"));
		setRoundedBackground(border, "#ff0077ff", 8);
		border.setElevation((int) elevation);
		LinearLayout border_content = (LinearLayout)layout.findViewById(getResId("border_content", "id"));
		setRoundedBackground(border_content, "#ffffffff", 8);
		border.setElevation((int) elevation);
		ImageView imgToast = (ImageView) layout.findViewById(getResId("imageView", "id"));
		imgToast.setImageResource(getResId("ic_toast", "drawable"));
		imgToast.setColorFilter(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA3N2Zm", android.util.Base64.DEFAULT))));
		TextView txtToast = (TextView) layout.findViewById(getResId("textView", "id"));
		// Text color is parsed before the text is set, so a bad color string stops the method
		// before anything is shown.
		txtToast.setTextColor(Color.parseColor(String.valueOf(bodyColor)));
		txtToast.setText(body);
		// The empty text is never displayed because the custom view replaces it.
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
	
	/**
	 * Puts resultText's text on the clipboard, then shows it in a dialog that only the OK button
	 * can close. The clipboard service name and clip label come from the same decoded string.
	 */
	public void copyResult(TextView toCopy) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(ToastColorJavaMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")),(DialogInterface.OnClickListener)null);
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();
		final int dp10 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int color = Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT)));
		gd.setColor(color);
		gd.setCornerRadius(dp10 * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Builds the RGB picker dialog once without showing it, and keeps it in pickerDialog. Each
	 * channel's seek bar is tinted its own color, and its value label gets a click listener tied
	 * to that bar. The dialog ignores back presses and outside touches, so only its buttons can
	 * close it.
	 */
	public void buildColorPicker(){
		pickerDialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = this.getLayoutInflater();
		View dialogView = (View) inflater.inflate(getResId("color_picker_rgb", "layout"), null);
		pickerDialog.setView(dialogView);
		GradientDrawable gd = new GradientDrawable();
		final int dp10 = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		int color = Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT)));
		gd.setColor(color);
		gd.setCornerRadius(dp10 * 10);
		pickerDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		pickerDialog.getWindow().setBackgroundDrawable(gd);
		
		TextView _colorText = (TextView) dialogView.findViewById(getResId("colorText", "id"));
		// The preview text and swatch both start at black.
		_colorText.setText("#000000");
		
		View _colorView = (View) dialogView.findViewById(getResId("colorView", "id"));
		_colorView.setBackgroundColor(Color.parseColor("#000000"));
		
		TextView _inputRed = (TextView) dialogView.findViewById(getResId("inputRed", "id"));
		SeekBar _seekBar1 = (SeekBar) dialogView.findViewById(getResId("colorRed", "id"));
		// SRC_IN keeps the drawable's shape but replaces its color, so both track and thumb take
		// the channel color.
		_seekBar1.getProgressDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
		_seekBar1.getThumb().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
		_inputRed.setOnClickListener(new RedInputListener(this, _seekBar1));
		
		TextView _inputGreen = (TextView) dialogView.findViewById(getResId("inputGreen", "id"));
		SeekBar _seekBar2 = (SeekBar) dialogView.findViewById(getResId("colorGreen", "id"));
		_seekBar2.getProgressDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
		_seekBar2.getThumb().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
		_inputGreen.setOnClickListener(new GreenInputListener(this, _seekBar2));
		
		TextView _inputBlue = (TextView) dialogView.findViewById(getResId("inputBlue", "id"));
		SeekBar _seekBar3 = (SeekBar) dialogView.findViewById(getResId("colorBlue", "id"));
		_seekBar3.getProgressDrawable().setColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_IN);
		_seekBar3.getThumb().setColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_IN);
		_inputBlue.setOnClickListener(new BlueInputListener(this, _seekBar3));
		
		// Each seek listener receives all three bars plus the shared swatch and hex text, so a
		// change to one channel can be combined with the other two.
		_seekBar1.setOnSeekBarChangeListener(new RedSeekListener4(this, _seekBar1, _seekBar2, _seekBar3, _colorView, _inputRed, _colorText));
		_seekBar2.setOnSeekBarChangeListener(new GreenSeekListener4(this, _seekBar1, _seekBar2, _seekBar3, _colorView, _inputGreen, _colorText));
		_seekBar3.setOnSeekBarChangeListener(new BlueSeekListener4(this, _seekBar1, _seekBar2, _seekBar3, _colorView, _inputBlue, _colorText));
		
		Button _close = (Button) dialogView.findViewById(getResId("close", "id"));
		// The close button gets a white fill, a 3px blue border and a light grey ripple; the
		// picker button below gets a blue fill and no border.
		setRippleBackground(_close, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");
		_close.setOnClickListener(new CloseClickListener3(this));
		
		Button _picker = (Button) dialogView.findViewById(getResId("picker", "id"));
		setRippleBackground(_picker, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		_picker.setOnClickListener(new PickerClickListener(this, _seekBar1, _seekBar2, _seekBar3));
		
		// The animation is set on the window attributes before the first show.
		pickerDialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		pickerDialog.setCanceledOnTouchOutside(false);
		pickerDialog.setCancelable(false);
	}
	
	/**
	 * The same dialog and view are reused on every call, so seek bar positions persist between
	 * openings.
	 */
	public void showColorPicker() {
		pickerDialog.show();
	}
	
	/**
	 * The color is lowercased before display: "#FF8000" from setHexColor becomes "#ff8000".
	 */
	public void setColorEdit(String color) {
		colorEdit.setText(color.toLowerCase());
	}
	
	/**
	 * Resolves a resource by name and type in the app's package through the locale-wrapped base
	 * context; getIdentifier returns 0 when no match exists, and callers pass that 0 on unchecked.
	 */
	public int getResId(String pVariableName, String pResourceName) {
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourceName, getBaseContext().getPackageName());
	}
}
