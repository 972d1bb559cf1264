/*
 * Runs a screen that looks up each of its layout views, strings, styles and drawables by name
 * through getResourceId, styles its buttons, and hands clicks and seek-bar changes to listener
 * objects that are given this activity. Those listeners, or any other holder of an instance, reach
 * its private views and dialog state through the static accessors at the end, which take the
 * activity as an argument. The lifecycle order matters: attachBaseContext applies the saved locale
 * first, onCreate binds the views before setupViews uses them, and onStart applies the saved
 * orientation again each time the screen becomes visible. A menu item opens the camera, and a
 * tagged view can raise a warning dialog plus a notification that reopens this screen.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class CameraJavaMakerActivity extends Activity {

    /**
     * View references filled in by bindViews; they stay null until onCreate has run, so nothing
     * may touch them earlier.
     */
    private LinearLayout linearLayout;
	private EditText titleEdit;
	private TextView resultText;
	private TextView developerText;
	private TextView manifestText;
	private TextView codeJavaText;
	private TextView codeManifestText;
	private Button converterButton;
	private Button copyButton;
	private Button savedButton;
	private Button clearButton;
	private Button shareButton;
	private Button previewButton;
	private SeekBar seekBar;
	private SharedPreferences prefs;
	/**
	 * Holds the value written through setSeekValue; it stays 0 until that is called.
	 */
	private double seekValue = 0;
	/**
	 * The builder and dialog are shared by copyResult and Warning, so each shown dialog replaces
	 * the last reference.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	
  	@Override
  	protected void attachBaseContext(Context newBase) {
    	// The locale is applied here, before any resource lookup, so that every string fetched
    	// later by getResourceId resolves in the saved language.
    	super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLocale(newBase)));
  	}
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		
		super.onCreate(savedInstanceState);
	
		// The layout is found by name, so renaming the layout resource breaks this line at run
		// time, not at compile time.
		setContentView(getResourceId("activity_camera_java_maker", "layout"));
	
		// Views must be bound before setupViews, which dereferences them without null checks.
		bindViews(savedInstanceState);
	
		setupViews();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isActionConsume = false;
		switch (item.getItemId()) {
			// camera menu item
			case R.id.preview:
				// Hands off to whatever camera app answers the still-image intent; the result is
				// not read back.
				startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
				isActionConsume = true;
				break;
			default:
				// Any other item, such as the home-as-up arrow, falls through to the framework
				// default.
				isActionConsume = super.onOptionsItemSelected(item);
				break;
		}
		return isActionConsume;
	}
	
	@Override
	public boolean onNavigateUp() {
		// Up navigation simply closes this activity instead of rebuilding a parent stack.
		finish();
		return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
  	@Override
	protected void onStart() {
    	applyOrientation();
   		super.onStart();
	}
	
	private void applyOrientation() {
		// The stored value is a string code; the default "false" matches no branch below, so with
		// no saved setting the requested orientation is left unchanged.
		String orientationValue = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		
		if ("0".equals(orientationValue)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
		else if ("1".equals(orientationValue)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if ("2".equals(orientationValue)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	private void bindViews(Bundle savedInstanceState) {
    	// Each lookup resolves an id by name; if a name is missing getIdentifier yields 0 and the
    	// matching field will not hold a usable view.
    	copyButton = (Button) findViewById(getResourceId("copy", "id"));
    	clearButton = (Button) findViewById(getResourceId("clear", "id"));
    	shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleEdit = (EditText) findViewById(getResourceId("title", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
    	previewButton = (Button) findViewById(getResourceId("preview", "id"));
    	codeJavaText = (TextView) findViewById(getResourceId("CodeJava", "id"));
    	converterButton = (Button) findViewById(getResourceId("converter", "id"));
    	developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
    	// A separate private preferences file, distinct from the default preferences that
    	// applyOrientation reads.
    	prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
    	linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    	manifestText = (TextView) findViewById(getResourceId("AndroidManifest", "id"));
    	codeManifestText = (TextView) findViewById(getResourceId("CodeAndroidManifest", "id"));
    }

    private void setupViews() {

		// Applied here as well as in onStart, so the first frame already uses the saved
		// orientation.
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("camera_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		// The colour string is stored Base64-encoded and decoded at run time before
		// Color.parseColor reads it.
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		// A marquee only scrolls while the view is selected, so this call starts the scrolling
		// text.
		developerText.setSelected(true);
		
		// Both the preference key and the value compared against are Base64-decoded first; on a
		// match the layout shows the current wallpaper, otherwise it uses a fixed colour.
		if(prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			Drawable background;
			WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
			background = wallpaperManager.getDrawable();
			linearLayout.setBackgroundDrawable(background);
		}
		
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		
		// Every button gets the same red-to-blue gradient, a 20-pixel corner radius and a white
		// ripple tint.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity, so it can reach the views through the static
		// accessors below.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }
	
	public int getResourceId(String name, String type) {
        // Resolves a resource id by its name and type in this package; the result is 0 when no
        // such resource exists.
        return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
    }
	
	public void copyResult(TextView textView) {
		// Copies the text of resultText, not of the view passed in, under a clip label that is
		// Base64-decoded like the service name.
		ClipboardManager manager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		manager.setPrimaryClip(clipData);
		
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
	    dialogBuilder.setMessage(resultText.getText().toString());
	    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gradientDrawable = new GradientDrawable();
		// The screen density is truncated to an int; for example a density of 2.75 gives 2, so the
		// corner radius below becomes 20 pixels.
		int radius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
		gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		gradientDrawable.setCornerRadius(10 * radius);
		// The window animation and background are set after create() and before show() so that
		// they take effect on the first display.
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gradientDrawable);
		// With both flags off, the dialog closes only through its OK button.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Builds a rounded gradient background wrapped in a ripple; roundRect is used as a raw pixel
	 * radius for every corner.
	 */
	public void styleButton(View view, String startColor, String endColor, double roundRect, String tintColor) {
		Double topLeft = new Double(roundRect);
		Double topRight = new Double(roundRect);
		Double bottomRight = new Double(roundRect);
		Double bottomLeft = new Double(roundRect);
		GradientDrawable gradientDrawable01 = new GradientDrawable();
		int color = Color.parseColor(startColor);
		int color01 = Color.parseColor(endColor);
		int[] colors = new int[] {color, color01};
		// RIGHT_LEFT starts the gradient with startColor at the right edge and ends with endColor
		// at the left.
		GradientDrawable.Orientation orientation = GradientDrawable.Orientation.RIGHT_LEFT;
		gradientDrawable01 = new GradientDrawable(orientation, colors);
		// The array holds eight values, an x and y radius for each corner, clockwise from
		// top-left; with roundRect 20 every entry is 20f.
		gradientDrawable01.setCornerRadii(new float[]{topLeft.floatValue(), topLeft.floatValue(), topRight.floatValue(), topRight.floatValue(), bottomRight.floatValue(), bottomRight.floatValue(), bottomLeft.floatValue(), bottomLeft.floatValue()});
		int tint = Color.parseColor(tintColor);
		// A single empty state set matches every view state, so the ripple is always drawn in the
		// tint colour.
		ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{tint});
		// The gradient is the ripple's content layer and no mask is passed.
		RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, gradientDrawable01, null);
		view.setBackground(rippleDrawable);
	}

	public void Warning(View view) {
		// The tag must be a String or null; any other tag type would make this cast throw.
		String tag = (String) view.getTag();
	
		if(tag == null) {
			return;
		}
	
		// Only the tag "Warning" has a case; any other string does nothing.
		switch(tag) {
		case "Warning":
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
		    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
		    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gradientDrawable = new GradientDrawable();
			int radius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
			gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			gradientDrawable.setCornerRadius(10 * radius);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gradientDrawable);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			// The notification is posted right after the dialog is shown, so the two appear
			// together.
			showWarningNotification();
			break;
		}
	}
	
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
			notificationStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
	
			Bitmap largeIconResource = BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable"));

			Context applicationContext = getApplicationContext();
			Class<?> queryForClass = getQueryForClass();
			// The tap target is this same activity, loaded by name through getQueryForClass.
			Intent intent = new Intent(applicationContext, queryForClass);

			// These flags make a tap on the notification clear the existing task and start this
			// screen fresh.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
		    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and name both come from the localized warning title, so the id
			// follows the device language.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			CharSequence channelName = getResources().getString(getResourceId("title_warning", "string"));
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
			.setSmallIcon(getResourceId("ic_notification", "drawable"))
			.setLargeIcon(largeIconResource)
			.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
			.setContentText(getResources().getString(getResourceId("message_warning", "string")))
			.setContentIntent(pendingIntent)
			.setStyle(notificationStyle)
			.setAutoCancel(true)
			.setOnlyAlertOnce(false)
			.setOngoing(true)
			.setPriority(NotificationCompat.PRIORITY_MAX)
			.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		
			// From Android O on, the channel must exist before notify, and its sound and vibration
			// come from the channel; older versions take them from setDefaults instead.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			}
	
			else {
				notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			
			Notification notification = notificationBuilder.build();
			// The fixed id 27 makes each new warning replace the earlier notification rather than
			// stack up.
			notificationManager.notify(27, notification);
		
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private Class<?> getQueryForClass() {
		try {
			// Loads this activity's own class by its fully qualified name; renaming or moving the
			// class breaks this string.
			return Class.forName("pcx.tool.plus.java.CameraJavaMakerActivity");
		}
	
		catch(ClassNotFoundException ex) {
			// The checked exception becomes an Error, which is not caught by the catch (Exception)
			// block in showWarningNotification.
			throw new NoClassDefFoundError(ex.getMessage());	
		}
	}
	
	/**
	 * The static accessors below take the activity explicitly and give code outside the class
	 * access to its private fields.
	 */
	public static EditText getTitleEdit(CameraJavaMakerActivity instance) {
		return instance.titleEdit;
	}
	
	public static void setDialogBuilder(CameraJavaMakerActivity instance, AlertDialog.Builder dialogBuilder) {
		instance.dialogBuilder = dialogBuilder;
	}
	
	public static TextView getCodeJavaText(CameraJavaMakerActivity instance) {
		return instance.codeJavaText;
	}
	
	public static void setDialog(CameraJavaMakerActivity instance, AlertDialog dialog) {
		instance.dialog = dialog;
	}
	
	public static AlertDialog getDialog(CameraJavaMakerActivity instance) {
		return instance.dialog;
	}
	
	public static TextView getCodeManifestText(CameraJavaMakerActivity instance) {
		return instance.codeManifestText;
	}
	
	public static TextView getManifestText(CameraJavaMakerActivity instance) {
		return instance.manifestText;
	}
	
	public static TextView getResultText(CameraJavaMakerActivity instance) {
		return instance.resultText;
	}
	
	public static double getSeekValue(CameraJavaMakerActivity instance) {
		return instance.seekValue;
	}

	/**
	 * Stores the value that getSeekValue later returns on the same instance.
	 */
	public static void setSeekValue(CameraJavaMakerActivity instance, double seekValue) {
		instance.seekValue = seekValue;
	}
	
	/**
	 * Returns the most recent builder, which may have been set by copyResult, Warning or
	 * setDialogBuilder, or may be null if none of them has run.
	 */
	public static AlertDialog.Builder getDialogBuilder(CameraJavaMakerActivity instance) {
		return instance.dialogBuilder;
	}
}
