/*
 * Runs a text encoder/decoder screen with an input field, an output field, copy, paste and clear
 * buttons for each, and a color picker dialog. onCreate runs AppInitializer, inflates the layout,
 * then calls bindViews and setupUi in that order, because setupUi uses the views and preferences
 * that bindViews stores. Click and seek-bar listeners from app.core receive this activity and
 * reach its private state through the public static accessors: the hex color, the selected choice
 * index, the current dialog and builder, the choice list and both text fields. The picker dialog
 * is built once during setup and shown again from the menu, while the copy and warning dialogs are
 * rebuilt on each use. Resources are looked up by name and type through getResourceId rather than
 * through R constants.
 */
package pcx.tool.plus.tools;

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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import app.core.AppInitializer;
import app.core.ChoiceClickListener;
import app.core.AlphaSeekBarListener;
import app.core.RedSeekBarListener;
import app.core.GreenSeekBarListener;
import app.core.BlueSeekBarListener;
import app.core.ClosePickerClickListener;
import app.core.PickColorClickListener;
import app.core.EncryptClickListener;
import app.core.CopyInputClickListener;
import app.core.PasteInputClickListener;
import app.core.ClearInputClickListener;
import app.core.DecryptClickListener;
import app.core.CopyOutputClickListener;
import app.core.PasteOutputClickListener;
import app.core.ClearOutputClickListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ColorActivity extends Activity {
	
	/**
	 * Written and read only through setHexColor and getHexColor, so its value comes from the
	 * listener classes.
	 */
	private String hexColor;
	
	private SharedPreferences prefs;
	/**
	 * Held as a double but cast to int when used as the checked item in showChoiceDialog. It
	 * starts at 0, so the first entry of choices is preselected.
	 */
	private double selectedIndex = 0;
	/**
	 * Filled by addChoices during setupUi. Its order fixes the indices that selectedIndex refers
	 * to.
	 */
	private ArrayList<String> choices = new ArrayList<String>();
	private ImageView encryptButton;
	private ImageView decryptButton;
	private ImageView copyInputButton;
	private ImageView clearInputButton;
	private ImageView pasteInputButton;
	private ImageView copyOutputButton;
	private ImageView pasteOutputButton;
	private ImageView clearOutputButton;
	private LinearLayout rootLayout;
	private EditText inputText;
	private EditText outputText;
	private TextView developerText;
	/**
	 * True while the hints of the two fields are exchanged. The swap menu item flips it on each
	 * press.
	 */
	private boolean swapped = false;
	
	/**
	 * Both dialogBuilder and dialog are replaced whenever a copy or warning dialog is built, so
	 * the accessors return the most recent one.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Created once in createPickerDialog and reused by showPickerDialog, so slider positions
	 * persist between openings.
	 */
	private AlertDialog pickerDialog;
	
	// Static accessors used by the listener classes
	public static String getHexColor(ColorActivity activity) {
		return activity.hexColor;
	}
	
	public static void setSelectedIndex(ColorActivity activity, double selectedIndex) {
		activity.selectedIndex = selectedIndex;
	}
	
	public static void setDialogBuilder(ColorActivity activity, AlertDialog.Builder dialogBuilder) {
		activity.dialogBuilder = dialogBuilder;
	}
	
	public static void setDialog(ColorActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}
	
	public static void setHexColor(ColorActivity activity, String aRgba) {
		activity.hexColor = aRgba;
	}
	
	public static EditText getOutput(ColorActivity activity) {
		return activity.outputText;
	}
	
	public static AlertDialog getDialog(ColorActivity activity) {
		return activity.dialog;
	}
	
	public static AlertDialog getPickerDialog(ColorActivity activity) {
		return activity.pickerDialog;
	}
	
	public static String getFormattedColor(ColorActivity activity) {
		return activity.formattedColor;
	}
	
	public static double getSelectedIndex(ColorActivity activity) {
		return activity.selectedIndex;
	}
	
	public static AlertDialog.Builder getDialogBuilder(ColorActivity activity) {
		return activity.dialogBuilder;
	}
	
	public static ArrayList getChoices(ColorActivity activity) {
		return activity.choices;
	}
	
	public static EditText getInput(ColorActivity activity) {
		return activity.inputText;
	}
    
	/**
	 * Reads the default shared preferences, not the "mode" file held in prefs. Only the strings
	 * "0", "1" and "2" change the orientation; a missing key yields "false", which matches none of
	 * them and leaves the current setting in place.
	 */
	private void applyOrientation() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ColorActivity.this);
		final String orientation = sp.getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	/**
	 * Needs bindViews to have run first, since it uses developerText, prefs, rootLayout and every
	 * button field. It also runs addChoices, which appends without clearing, so a second call
	 * would add both choices again.
	 */
	private void setupUi() {
		 createPickerDialog();
		 applyOrientation();
		 addChoices();
		 getActionBar().setTitle(getResources().getString(getResourceId("color_encoder_decoder", "string")));
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		 developerText.setTextSize(20);
		 developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		 developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		 // Color.parseColor throws IllegalArgumentException if the decoded string is not a color
		 // it recognizes.
		 developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		 developerText.setSelected(true);
		 // The preference key and the value compared against are both stored as Base64 strings. A
		 // missing key gives "", which never matches, so the fixed background color is used.
		 if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
		 	// On a match, the system wallpaper drawable becomes the background of the root layout.
		 	Drawable wallpaperDrawable = WallpaperManager.getInstance(ColorActivity.this).getDrawable();
		 	rootLayout.setBackgroundDrawable(wallpaperDrawable); } else { rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0)))); }
		 	// Each listener gets this activity, and through it the static accessors.
		 	encryptButton.setOnClickListener(new EncryptClickListener(this));
		 	copyInputButton.setOnClickListener(new CopyInputClickListener(this));
		 	pasteInputButton.setOnClickListener(new PasteInputClickListener(this));
		 	clearInputButton.setOnClickListener(new ClearInputClickListener(this));
		 	decryptButton.setOnClickListener(new DecryptClickListener(this));
		 	copyOutputButton.setOnClickListener(new CopyOutputClickListener(this));
		 	pasteOutputButton.setOnClickListener(new PasteOutputClickListener(this));
		 	clearOutputButton.setOnClickListener(new ClearOutputClickListener(this));
	}
	
	/**
	 * Posts a big-text notification that shows the warning message; tapping it starts this
	 * activity in a new, cleared task. Any Exception thrown while building or posting is printed,
	 * and then no notification appears.
	 */
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(); bigStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));Context c = getApplicationContext();
			Intent intent = null;
			
			try {
				// A ClassNotFoundException here becomes a NoClassDefFoundError, which is an Error,
				// so the outer catch of Exception does not stop it.
				intent = new Intent (c ,Class.forName("pcx.tool.plus.tools.ColorActivity")); }
catch (ClassNotFoundException e) {
String className = e.getMessage(); throw new NoClassDefFoundError(className); }
			
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 and flags 0 are passed to PendingIntent.getActivity.
			PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context context=getApplicationContext();NotificationManager mNotificationManager;
			mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and the visible channel name both come from the same title_warning
			// string.
			String NOTIFICATION_CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
			CharSequence channelName = getResources().getString(getResourceId("title_warning", "string"));int importance = NotificationManager.IMPORTANCE_DEFAULT;NotificationChannel notificationChannel = null;
			
			// Notification channels exist only on API 26 and later, so the channel is created only
			// there.
			if (Build.VERSION.SDK_INT >= 26) { notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);notificationChannel.enableVibration(true);mNotificationManager.createNotificationChannel(notificationChannel); }
			
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID) .setSmallIcon(getResourceId("ic_notification", "drawable")).setLargeIcon(BitmapFactory.decodeResource(getResources(),getResourceId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
					.setContentText(getResources().getString(getResourceId("message_warning", "string")))
					.setContentIntent(pIntent).setStyle(bigStyle) .setAutoCancel(true) .setOnlyAlertOnce(false)
					.setOngoing(true) .setPriority(NotificationCompat.PRIORITY_MAX) .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			
			// Below API 26 there is no channel, so sound, vibration and lights are requested on
			// the builder itself.
			if (Build.VERSION.SDK_INT < 26) { mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND |NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS); }
			// The fixed id 27 means each call replaces the earlier warning notification rather
			// than adding another.
			mNotificationManager.notify(27, mBuilder.build());
			
		}
		catch (Exception e) {
			e.printStackTrace(); }
	}
	
	/**
	 * Must run after setContentView, because findViewById searches the layout set there. It also
	 * opens the private "mode" preferences that setupUi reads.
	 */
	private void bindViews(Bundle savedInstanceState) {
		 inputText = (EditText) findViewById(getResourceId("input", "id"));
		 outputText = (EditText) findViewById(getResourceId("output", "id"));
		 encryptButton = (ImageView) findViewById(getResourceId("encrypt", "id"));
		 decryptButton = (ImageView) findViewById(getResourceId("decrypt", "id"));
		 copyInputButton = (ImageView) findViewById(getResourceId("copyInput", "id"));
		 pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput", "id"));
		 clearInputButton = (ImageView) findViewById(getResourceId("clearInput", "id"));
		 copyOutputButton = (ImageView) findViewById(getResourceId("copyOutput", "id"));
		 clearOutputButton = (ImageView) findViewById(getResourceId("clearOutput", "id"));
		 pasteOutputButton = (ImageView) findViewById(getResourceId("pasteOutput", "id"));
		 developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		 prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		 rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}
	
	/**
	 * Acts only when the clicked view's tag is the String "Warning"; a null tag or any other
	 * string does nothing. A tag that is not a String throws ClassCastException at the cast.
	 */
	public void Warning(View v) {
		String warning = (String) v.getTag();if (warning!=null) {
			switch (warning) {
				case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string"))); dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),null); dialog = dialogBuilder.create();
				// The corner radius is the screen density truncated to int, times 10. For example,
				// density 2.75 gives 2, so the radius is 20 px; density 0.75 gives 0, so the
				// corners stay square.
				Drawable dialogBackground = new GradientDrawable();int dialogBackgroundRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				((GradientDrawable) dialogBackground).setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
				((GradientDrawable) dialogBackground).setCornerRadius(dialogBackgroundRadius * 10);dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				// The dialog cannot be cancelled by Back or by an outside touch, so only the OK
				// button closes it. The notification is posted right after the dialog is shown.
				dialog.getWindow().setBackgroundDrawable(dialogBackground);dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show();showWarningNotification();
			}
		}
	}
    
	@Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context with the locale that LocaleContextWrapper.getLocale returns.
        // getResourceId reads through getBaseContext, so string lookups use this wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase)));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and before the layout is set.
		AppInitializer.init(this, "fn.android.studip");
		// The order matters: the layout must exist before bindViews, and setupUi needs the fields
		// that bindViews fills.
		super.onCreate(savedInstanceState);setContentView(getResourceId("activity_color", "layout"));bindViews(savedInstanceState);setupUi();
	}
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated by name, while onOptionsItemSelected matches its items by R.id
		// constants.
		getMenuInflater().inflate(getResourceId("color_picker", "menu"), menu);
		return super.onCreateOptionsMenu(menu);}
    
	@Override
	public boolean onNavigateUp() {
		// Up navigation just finishes this activity.
		finish(); return true;}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true, so both the picker item and the swap item report the event as consumed;
		// other items defer to the superclass.
		boolean handled = true;
		int id = item.getItemId();switch (id) {
			// color picker menu item
			case R.id.color_picker:
			showPickerDialog(); break;
			// swap input/output menu item
			case R.id.swap:
			// Both branches exchange the two texts; only the hints depend on swapped. For example,
			// input "a" and output "b" become input "b" and output "a" with swapped hints, and a
			// second press restores "a", "b" and the original hints.
			if (swapped == false) {
				swapped = true;inputText.setHint(getResources().getString(getResourceId("output", "string")));
				outputText.setHint(getResources().getString(getResourceId("input", "string"))); String inputString = String.valueOf(outputText.getText());
				String outputString = String.valueOf(inputText.getText());
				inputText.setText(inputString);
				outputText.setText(outputString); } else {
				// Pressing again puts the hints and the texts back.
				swapped = false;
				inputText.setHint(getResources().getString(getResourceId("input", "string")));outputText.setHint(getResources().getString(getResourceId("output", "string")));
				String inputString = String.valueOf(inputText.getText());String outputString = String.valueOf(outputText.getText());
				inputText.setText(outputString);
				outputText.setText(inputString); }
			break;
			default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
    
	@Override
	protected void onStart() {
		// Applied on every start, so a changed orientation preference takes effect when the screen
		// returns.
		applyOrientation();
		super.onStart();
	}
	/**
	 * Empty until formatArgbColor first runs; listener classes read it through getFormattedColor.
	 */
	private String formattedColor = "";
	
	/**
	 * Each channel is truncated to int and printed as at least two uppercase hex digits, in alpha,
	 * red, green, blue order. For example, 255, 16, 0, 171.9 gives "#FF1000AB".
	 */
	public void formatArgbColor(double alpha, double red, double green, double blue) {
		formattedColor = new StringBuffer().append("#").append(String.format("%02X%02X%02X%02X", (int) alpha, (int) red, (int) green, (int) blue)).toString(); }
    
	/**
	 * Only configures the given builder, whose parameter name hides the field dialog. The checked
	 * row is selectedIndex cast to int, and ChoiceClickListener receives the same list that backs
	 * the rows.
	 */
	public void showChoiceDialog(final AlertDialog.Builder dialog, final ArrayList<String> choices) {
		dialog.setSingleChoiceItems((String[])choices.toArray(new String[choices.size()]), (int) selectedIndex, new ChoiceClickListener(this,choices));}
    
	/**
	 * All four corners get the same radius. The array holds an x and y radius pair for each corner
	 * in the order top-left, top-right, bottom-right, bottom-left.
	 */
	public void applyRoundedBackground(View view, String color, double roundValue) {
		Double topLeftRadius = new Double(roundValue);Double topRightRadius = new Double(roundValue);Double bottomRightRadius = new Double(roundValue);
		Double bottomLeftRadius = new Double(roundValue);
		Drawable addedShape = new GradientDrawable();
		((GradientDrawable) addedShape).setColor(Color.parseColor(color));
		((GradientDrawable) addedShape).setCornerRadii(new float[] { topLeftRadius.floatValue(), topLeftRadius.floatValue(), topRightRadius.floatValue(), topRightRadius.floatValue(), bottomRightRadius.floatValue(), bottomRightRadius.floatValue(), bottomLeftRadius.floatValue(), bottomLeftRadius.floatValue() });view.setBackground(addedShape);
	}
    
	/**
	 * Builds the same rounded shape as applyRoundedBackground, adds a stroke whose width is
	 * truncated to int pixels, and wraps the shape in a RippleDrawable.
	 */
	public void applyRippleBackground(View view, String color, double roundValue, double strokeSize, String strokeColor, String rippleColor) {
		Double topLeftRadius = new Double(roundValue);Double topRightRadius = new Double(roundValue);
		Double bottomRightRadius = new Double(roundValue);
		Double bottomLeftRadius = new Double(roundValue);
		Drawable addedShape = new GradientDrawable();
		((GradientDrawable) addedShape).setColor(Color.parseColor(color));
		((GradientDrawable) addedShape).setCornerRadii(new float[] {topLeftRadius.floatValue(), topLeftRadius.floatValue(), topRightRadius.floatValue(), topRightRadius.floatValue(), bottomRightRadius.floatValue(), bottomRightRadius.floatValue(), bottomLeftRadius.floatValue(), bottomLeftRadius.floatValue()});
		((GradientDrawable) addedShape).setStroke((int) strokeSize, Color.parseColor(strokeColor));
		
		Drawable d;
		// A single empty state set matches every view state, so the ripple always uses
		// rippleColor. With a null mask, the ripple takes its bounds from the shape.
		int[][] states = new int[][] { new int[] {}, };
		int[] colors = new int[] {Color.parseColor(rippleColor),};
		ColorStateList colorList = new ColorStateList(states, colors);d = new RippleDrawable(colorList, addedShape, null);
		
		view.setBackground(d);
	}
    
	/**
	 * Puts the output text on the clipboard, then shows a non-cancelable dialog that repeats the
	 * copied text; the clip label comes from a Base64 string.
	 */
	public void copyOutputToClipboard(TextView v) {
		ClipboardManager clipMan = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);clipMan.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), outputText.getText().toString()));
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));dialogBuilder.setMessage(outputText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);dialog = dialogBuilder.create();
		Drawable dialogBackground = new GradientDrawable();int dialogBackgroundRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		((GradientDrawable) dialogBackground).setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		((GradientDrawable) dialogBackground).setCornerRadius(dialogBackgroundRadius * 10);dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogBackground);dialog.setCanceledOnTouchOutside(false);dialog.setCancelable(false);dialog.show();
	}
    
	/**
	 * Inflates custom_toast, gives its outer and inner layouts rounded backgrounds with radius 8,
	 * tints the icon and sets the text.
	 */
	@Deprecated
	public void showCustomToast(String toastText, double elevation) {
		View toastLayout = getLayoutInflater().inflate(getResourceId("custom_toast", "layout"), null);
		// The elevation is truncated to int before it is applied.
		LinearLayout addLayoutBorder = (LinearLayout) toastLayout.findViewById(getResourceId("border", "id"));applyRoundedBackground(addLayoutBorder, "#ff0077ff", 8);addLayoutBorder.setElevation((int)elevation);
		LinearLayout addLayoutBorderContent = (LinearLayout) toastLayout.findViewById(getResourceId("border_content", "id"));applyRoundedBackground(addLayoutBorderContent, "#ffffffff", 8);addLayoutBorder.setElevation((int)elevation);
		ImageView addViewIMG = (ImageView) toastLayout.findViewById(getResourceId("imageView", "id"));	addViewIMG.setImageResource(getResourceId("ic_color_toast", "drawable"));addViewIMG.setColorFilter(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", 0))));
		TextView addViewTXT = (TextView) toastLayout.findViewById(getResourceId("textView", "id"));addViewTXT.setText(toastText);
		// The toast is created with empty text and then given the inflated view as its content.
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);toast.setView(toastLayout);toast.show();
	}
    
	/**
	 * Builds the picker once: the preview starts black, each slider is tinted with its channel's
	 * color, and the two buttons get ripple backgrounds.
	 */
	public void createPickerDialog() {
		pickerDialog = new AlertDialog.Builder(this).create();
		View dialogLayout = getLayoutInflater().inflate(getResourceId("color_picker", "layout"), null);
		pickerDialog.setView(dialogLayout);
		Drawable dialogBackground = new GradientDrawable();int dialogBackgroundRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		((GradientDrawable) dialogBackground).setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		((GradientDrawable) dialogBackground).setCornerRadius(dialogBackgroundRadius * 10);pickerDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		pickerDialog.getWindow().setBackgroundDrawable(dialogBackground);TextView colorText = (TextView) dialogLayout.findViewById(getResourceId("colorText", "id"));colorText.setText("#000000");
		View colorView = (View) dialogLayout.findViewById(getResourceId("colorView", "id"));colorView.setBackgroundColor(Color.parseColor("#000000"));
		TextView alphaText = (TextView) dialogLayout.findViewById(getResourceId("inputAlpha", "id"));SeekBar alphaSeek = (SeekBar) dialogLayout.findViewById(getResourceId("colorAlpha", "id"));
		alphaSeek.getProgressDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);alphaSeek.getThumb().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
		TextView redText = (TextView) dialogLayout.findViewById(getResourceId("inputRed", "id"));SeekBar redSeek = (SeekBar) dialogLayout.findViewById(getResourceId("colorRed", "id"));
		redSeek.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);redSeek.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		TextView greenText = (TextView) dialogLayout.findViewById(getResourceId("inputGreen", "id"));SeekBar greenSeek = (SeekBar) dialogLayout.findViewById(getResourceId("colorGreen", "id"));
		greenSeek.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);greenSeek.getThumb().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
		TextView blueText = (TextView) dialogLayout.findViewById(getResourceId("inputBlue", "id"));SeekBar blueSeek = (SeekBar) dialogLayout.findViewById(getResourceId("colorBlue", "id"));
		blueSeek.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);blueSeek.getThumb().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
		// Each listener receives all four sliders, the preview view, its own value label and the
		// shared hex label.
		alphaSeek.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, alphaSeek, redSeek, greenSeek, blueSeek, colorView, alphaText, colorText));
		redSeek.setOnSeekBarChangeListener(new RedSeekBarListener(this, alphaSeek, redSeek, greenSeek, blueSeek, colorView, redText, colorText));
		greenSeek.setOnSeekBarChangeListener(new GreenSeekBarListener(this, alphaSeek, redSeek, greenSeek, blueSeek, colorView, greenText, colorText));
		blueSeek.setOnSeekBarChangeListener(new BlueSeekBarListener(this, alphaSeek, redSeek, greenSeek, blueSeek, colorView, blueText, colorText));
		
		// The close button gets ClosePickerClickListener.
		Button rate = (Button) dialogLayout.findViewById(getResourceId("close", "id"));applyRippleBackground(rate, "#ffffffff", 20, 3, "#ff0077ff", "#ffd3d3d3");rate.setOnClickListener(new ClosePickerClickListener(this));
		Button rateLater = (Button) dialogLayout.findViewById(getResourceId("picker", "id"));applyRippleBackground(rateLater, "#ff0077ff", 20, 0, "#ff0077ff", "#ffffffff");
		// The pick button gets PickColorClickListener with the four sliders.
		rateLater.setOnClickListener(new PickColorClickListener(this,alphaSeek,redSeek,greenSeek,blueSeek));
		pickerDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		// Back presses and outside touches do not close the picker.
		pickerDialog.setCanceledOnTouchOutside(false);pickerDialog.setCancelable(false);
	}
    
	/**
	 * Shows the single instance built in createPickerDialog, so it must have run first, as setupUi
	 * ensures.
	 */
	public void showPickerDialog() {
		pickerDialog.show();
	}
	
	/**
	 * Appends two entries, which become indices 0 and 1, without clearing any earlier ones.
	 */
	public void addChoices() {
		choices.add(getResources().getString(getResourceId("java_color", "string")));
		choices.add(getResources().getString(getResourceId("smali_color", "string")));
	}
	
	public void copyInputToClipboard(TextView v)
	{ ClipboardManager clipMan = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		// The copied text is then echoed in the same style of non-cancelable dialog that
		// copyOutputToClipboard uses.
		clipMan.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputText.getText().toString()));
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string"))); dialogBuilder.setMessage(inputText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null); dialog = dialogBuilder.create();
		Drawable dialogBackground = new GradientDrawable();int dialogBackgroundRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		((GradientDrawable) dialogBackground).setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		((GradientDrawable) dialogBackground).setCornerRadius(dialogBackgroundRadius * 10);dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogBackground);dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Lowercases only the appended text and leaves the existing text as it is. For example, "Ab"
	 * plus "#FF00" gives "Ab#ff00".
	 */
	public void appendInput(String s) {
		inputText.setText(String.valueOf(new StringBuffer().append((inputText.getText())).append(s.toLowerCase()).toString()));
	}

	/**
	 * Resolves a resource by name and type in this app's package through the base context;
	 * getIdentifier returns 0 when no resource matches.
	 */
	public int getResourceId(String name, String type) { return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName()); }
}
