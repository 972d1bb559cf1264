/*
 * Builds an Android screen for trying out a vibration length. onCreate inflates the layout by
 * name, bindViews looks its views up into fields, and initUi styles the buttons and hands each
 * button and the seek bar a listener from the core package that receives this activity. Static
 * accessors let code holding the activity reach the private views, dialog fields and duration
 * value. Most resources are resolved by name at run time through getResourceId. The preview menu
 * item vibrates for the typed number of milliseconds, and a view tagged "Warning" opens a dialog
 * and posts a notification.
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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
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
import core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class VibratorJavaMakerActivity extends Activity {
	
	/**
	 * Obtained in initUi; onOptionsItemSelected uses it, so it stays null until onCreate has run.
	 */
	private Vibrator vibrator;
	/**
	 * Starts at 0 and is read or written in this class only through getDuration and setDuration.
	 */
	private double duration = 0;
	
	private LinearLayout linearLayout;
	
	private TextView manifestText;
	private Button savedButton;
	private TextView manifestCodeText;
	private Button shareButton;
	private Button clearButton;
	private EditText durationEdit;
	private Button converterButton;
	private TextView javaCodeText;
	private TextView developerText;
	private Button copyButton;
	/**
	 * The private "mode" preferences file, assigned in bindViews; it is a different store from the
	 * default preferences that applyOrientation reads.
	 */
	private SharedPreferences preferences;
	private TextView resultText;
	private AlertDialog dialog;
	private AlertDialog.Builder dialogBuilder;
	private SeekBar seekBar;
	
	/**
	 * Static accessors like this one expose private fields to code that holds a reference to the
	 * activity, such as the listeners built in initUi.
	 */
	public static TextView getResultText(VibratorJavaMakerActivity _activity) {
		return _activity.resultText;
	}
	
	
	public static void setDialogBuilder(VibratorJavaMakerActivity _activity, AlertDialog.Builder dialogBuilder) {
		_activity.dialogBuilder = dialogBuilder;
	}
	
	
	public static void setDialog(VibratorJavaMakerActivity _activity, AlertDialog dialog) {
		_activity.dialog = dialog;
	}
	
	public static AlertDialog getDialog(VibratorJavaMakerActivity _activity) {
		return _activity.dialog;
	}
	
	public static EditText getDurationEdit(VibratorJavaMakerActivity _activity) {
		return _activity.durationEdit;
	}
	
	public static TextView getManifestText(VibratorJavaMakerActivity _activity) {
		return _activity.manifestText;
	}
	/**
	 * Maps the stored orientation setting to a requested orientation: "0" gives BEHIND, "1"
	 * PORTRAIT and "2" LANDSCAPE. The default "false" and any other value leave the current
	 * request unchanged.
	 */
	private void applyOrientation() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String orientation = prefs.getString("orientation", "false");
		if ("0".equals(orientation)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		else if ("1".equals(orientation)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else if ("2".equals(orientation)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	/**
	 * Must run after bindViews, because every view field and preferences used here are null until
	 * then.
	 */
	private void initUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("vibrator_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		developerText.setSelected(true);
		// Chooses the background by comparing a preference decoded from Base64 with another
		// decoded value. On a match the current wallpaper fills the layout; otherwise a fixed
		// color is used.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable _currentWallpaper = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(_currentWallpaper);
			
		}
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
			
		}
		
		    // Every button gets the same look: a 20px-rounded gradient between the two colors,
		    // with a white ripple.
		    styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff"); 
		    styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff"); 
		    styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff"); 
		    styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff"); 
		    styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		converterButton.setOnClickListener(new ConverterClickListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
	}
	
	/**
	 * Each view ID is looked up by name; a name the layout lacks gives ID 0, which leaves that
	 * field null. savedInstanceState is not read here.
	 */
	private void bindViews(Bundle savedInstanceState) {
		copyButton = findViewById(getResourceId("copy", "id"));
		clearButton = findViewById(getResourceId("clear", "id"));
		shareButton = findViewById(getResourceId("share", "id"));
		savedButton = findViewById(getResourceId("saved", "id"));
		resultText = findViewById(getResourceId("result", "id"));
		seekBar = findViewById(getResourceId("seekBar", "id"));
		javaCodeText = findViewById(getResourceId("CodeJava", "id"));
		converterButton = findViewById(getResourceId("converter", "id"));
		durationEdit = findViewById(getResourceId("durationEdt", "id"));
		developerText = findViewById(getResourceId("PCDeveloper", "id"));
		preferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = findViewById(getResourceId("linearLayout", "id"));
		manifestText = findViewById(getResourceId("AndroidManifest", "id"));
		manifestCodeText = findViewById(getResourceId("CodeAndroidManifest", "id"));
	}
	
	/**
	 * Only a view tagged "Warning" does anything; a null or other tag falls through. The dialog
	 * cannot be dismissed by back or an outside touch, only by its OK button.
	 */
	public void Warning(View _v) {
		String _tag = (String)_v.getTag();
		if (_tag != null){
			switch (_tag){
				case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				final android.graphics.drawable.GradientDrawable dialogDrawable = new android.graphics.drawable.GradientDrawable();
				// The display density is truncated to an int before being scaled by 10. For
				// example, density 2.75 becomes 2, giving 20px corners, and density 1.5 gives
				// 10px.
				int cornerRadius = (int) ((android.content.Context) this.getApplicationContext()).getResources().getDisplayMetrics().density;
				dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
				dialogDrawable.setCornerRadius((float) (cornerRadius * 10));
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				// Clearing the decor color lets the rounded drawable's corners show through
				// instead of a rectangular default background.
				dialog.getWindow().getDecorView().setBackgroundColor(0);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				showNotification();
				
				break;
				default:
				
				break;
			}
		}
	}
	/**
	 * Everything is inside one catch for Exception, so a failure while building or posting only
	 * prints a stack trace. A NoClassDefFoundError thrown below is an Error, so that catch does
	 * not stop it.
	 */
	private void showNotification() {
		try {NotificationCompat.Builder _ibuilder;
		Intent _intent;
		NotificationCompat.BigTextStyle _style;
		_style = new NotificationCompat.BigTextStyle();
		_style.bigText(getResources().getString(getResourceId("message_warning", "string")));
		try {
			_intent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.java.VibratorJavaMakerActivity"));
		}catch (ClassNotFoundException e) {
			 // if the class is not found, throw a NoClassDefFoundError with the exception message
			 throw new NoClassDefFoundError(e.getMessage());
		}
		// Tapping the notification starts this activity in a fresh task and clears any activities
		// already in that task.
		_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent _nintent = PendingIntent.getActivity(getApplicationContext(), 0, _intent, 0);
		// The channel ID and its name both come from the title_warning string, so the ID is
		// whatever text that resource resolves to.
		final String _CHANNEL_ID1 = getResources().getString(getResourceId("title_warning", "string"));
		final String _CHANNEL_NAME1 = getResources().getString(getResourceId("title_warning", "string"));
		NotificationManager notificationManager1 = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
		_ibuilder = new NotificationCompat.Builder(getApplicationContext(),_CHANNEL_ID1)
		.setSmallIcon(getResourceId("ic_notification", "drawable"))
		.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
		.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
		.setContentText(getResources().getString(getResourceId("message_warning", "string")))
		.setContentIntent(_nintent)
		.setStyle(_style)
		.setAutoCancel(true)
		.setOnlyAlertOnce(false)
		.setOngoing(true)
		.setPriority(NotificationCompat.PRIORITY_MAX)
		.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		
		// From Android O on, sound and vibration come from the channel, so vibration is enabled
		// there. Older versions take the defaults from the builder instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			 NotificationChannel notificationChannel1 = new NotificationChannel(_CHANNEL_ID1, _CHANNEL_NAME1, NotificationManager.IMPORTANCE_DEFAULT);
			 notificationChannel1.enableVibration(true);
			 notificationManager1.createNotificationChannel(notificationChannel1);
		}
		else {
			 _ibuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
		}
		// The fixed ID 27 means a repeat call replaces the earlier notification instead of adding
		// another. Because of autoCancel, a tap removes it even though it is ongoing.
		notificationManager1.notify(27, _ibuilder.build());} catch(Exception _e) 
		{    _e.printStackTrace(); }
	}
	
	
	public static AlertDialog.Builder getDialogBuilder(VibratorJavaMakerActivity _activity) {
		return _activity.dialogBuilder;
	}
	
	
	public static double getDuration(VibratorJavaMakerActivity _activity) {
		return _activity.duration;
	}

	public static void setDuration(VibratorJavaMakerActivity _activity, double duration) {
		_activity.duration = duration;
	}
	@Override
	protected void attachBaseContext(android.content.Context newBase) {
		// Wraps the base context with the saved locale before the activity uses it, so strings
		// looked up through getResources follow that locale.
		android.content.Context _c = LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLocale(newBase));
		super.attachBaseContext(_c);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// AppInitializer.init runs before super.onCreate. The content view must be set before
		// bindViews, which must come before initUi.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_vibrator_java_maker", "layout"));
		
		bindViews(savedInstanceState);
		
		initUi();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}

public static TextView getManifestCodeText(VibratorJavaMakerActivity _activity) {
	return _activity.manifestCodeText;
}

public static TextView getJavaCodeText(VibratorJavaMakerActivity _activity) {
	return _activity.javaCodeText;
}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Preview parses the duration field as whole milliseconds; "500" vibrates for 500 ms.
		// Empty text, decimals or numbers outside int range throw NumberFormatException, which is
		// only logged, and the item still counts as handled.
		switch (item.getItemId()) {
			case R.id.preview:
				try {
					vibrator.vibrate(Integer.parseInt(durationEdit.getText().toString()));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	@Override
	protected void onStart() {
		// Re-reads the orientation setting each time the screen becomes visible, so a change made
		// elsewhere takes effect on return.
		applyOrientation();
		super.onStart();
	}
	/**
	 * Wraps a two-color gradient in a RippleDrawable and sets it as the view's background.
	 * RIGHT_LEFT puts startColor on the right edge and endColor on the left.
	 */
	public void styleButton(View view, String startColor, String endColor, double cornerRadius, String rippleColor) {
            Double cr = Double.valueOf(cornerRadius);
            GradientDrawable gradient = new GradientDrawable(); 
            int parsedStartColor = Color.parseColor(startColor);
            int parsedEndColor = Color.parseColor(endColor);
            gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {parsedStartColor, parsedEndColor});
            // Eight values give each of the four corners an x and a y radius. A cornerRadius of 20
            // rounds every corner by 20px on both axes.
            gradient.setCornerRadii(new float[]{
                cr.floatValue(), cr.floatValue(), 
                cr.floatValue(), cr.floatValue(), 
                cr.floatValue(), cr.floatValue(), 
                cr.floatValue(), cr.floatValue()
            });
            // A single empty state set matches every view state, so rippleColor is used whether
            // the view is pressed, focused or idle.
            int[][] states = {
                {}
            };
            int[] colors = {
                Color.parseColor(rippleColor)
            };
            
            // With no mask layer, the ripple is drawn over the gradient content.
            RippleDrawable rippleDrawable = new RippleDrawable(
                new ColorStateList(states, colors),
                gradient,
                null
            );
            view.setBackground(rippleDrawable);
    }
	/**
	 * Copies the current text of resultText to the clipboard under a Base64-decoded label, then
	 * shows that same text in a dialog. The dialog is styled like the warning dialog and is closed
	 * only with OK.
	 */
	public void copyText(TextView _textView) {
		((ClipboardManager)getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString()));
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		final android.graphics.drawable.GradientDrawable dialogDrawable = new android.graphics.drawable.GradientDrawable();
		int cornerRadius = (int) ((android.content.Context) this.getApplicationContext()).getResources().getDisplayMetrics().density;
		dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		dialogDrawable.setCornerRadius((float) (cornerRadius * 10));
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(0);
		dialog.getWindow().setBackgroundDrawable(dialogDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	
	/**
	 * Resolves a resource by name and type in this app's package. It returns 0 when no match
	 * exists, and passing that 0 to getString throws Resources.NotFoundException.
	 */
	public int getResourceId(String _name, String _type) {
		return getBaseContext().getResources().getIdentifier(_name, _type, getBaseContext().getPackageName());
	}}
