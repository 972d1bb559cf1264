/*
 * Builds a notification maker screen: the user types a title, a message, an ID and an activity
 * name, and sees generated code in text views. Its buttons, radio buttons and seek bar are handled
 * by separate listener objects. Each listener gets this activity and reaches its views and slider
 * state through the static accessors at the end. The preview menu item posts a notification built
 * from the current title and message. Warning shows a dialog and posts a notification with fixed
 * text. Both use notification id 27, so each replaces the other. Views and resources are looked up
 * by name at runtime, so onCreate must inflate the layout, then bind the views, then style them
 * and attach listeners.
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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener7;
import app.core.OriginalCheckListener5;
import app.core.Base64CheckListener5;
import app.core.ByteCheckListener5;
import app.core.SavedClickListener11;
import app.core.CopyClickListener12;
import app.core.ClearClickListener12;
import app.core.ShareClickListener11;
import app.core.SeekBarListener3;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class NotificationJavaMakerActivity extends Activity {
	
		/**
		 * Shared by Warning, copyToClipboard and the listeners through the static setters and
		 * getters; each new dialog overwrites the previous reference.
		 */
		private AlertDialog.Builder dialogBuilder;
		private AlertDialog dialog;
		private Button button2;
		private Button button1;
		private TextView manifest;
		private Button converter;
		private Button share;
		private TextView result;
		private EditText idEdt;
		private EditText activityEdt;
		private EditText title;
		private EditText message;
		private RadioButton ckb_original;
		private RadioButton ckb_base64;
		private RadioButton ckb_byte;
		private Button saved;
		private TextView CodeJava;
		private SeekBar seekBar;
		private TextView pcvec;
		private LinearLayout linear1;
		private SharedPreferences mode;
		private TextView CodeAndroidManifes;
		/**
		 * Holds the current seek bar value, set from outside through setSliderValue; it stays 0.0
		 * until the first call.
		 */
		private double sliderValue = 0.0;
		private double lastValue = 0.0;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the saved language before super, so every later resource
		// lookup, including getResourceId, resolves strings in that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLanguage(newBase)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Runs before super.onCreate, ahead of any layout or view setup.
		 AppInitializer.init(this,"fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, because bindViews calls findViewById and initViews
		// uses the bound fields right away.
		setContentView(getResourceId("activity_notification_java_maker", "layout"));
		bindViews(savedInstanceState);
		initViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is found by name; returning true makes the menu appear.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp() {
		// Up navigation just closes this activity rather than going to a parent, and returning
		// true marks the event handled.
		finish();
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		// Only the preview item is handled here; every other item goes to the framework default.
		switch (item.getItemId()) {
			// posts the entered title and message as a notification
			case R.id.preview:
			try {
				NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
				bigText.bigText(message.getText().toString());
				
				Context applicationContext = getApplicationContext(); 
				Class<?> cls;
				try {
				    // Reflection resolves this same class; the ClassNotFoundException is rethrown
				    // as an Error, which the surrounding catch of Exception does not swallow.
				    cls = Class.forName("pcx.tool.plus.java.NotificationJavaMakerActivity");
				} catch (ClassNotFoundException e) {
				  throw new NoClassDefFoundError(e.getMessage());
				}
				
				Intent openapp = new Intent(applicationContext, cls);
				// NEW_TASK together with CLEAR_TASK makes a tap on the notification start this
				// activity in a fresh task, clearing whatever was on top.
				openapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, openapp, 0);
				
				Context context = getApplicationContext(); 
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
				// Channel id and channel description come from the same Base64-decoded constant,
				// so they are always equal.
				String NOTIFICATION_CHANNEL_ID = new String(Base64.decode("SW5wdXQgVGV4dA==", Base64.DEFAULT));
				final String CHANNEL_DESCRIPTION = new String(Base64.decode("SW5wdXQgVGV4dA==", Base64.DEFAULT));
				
				// The notification text is read from the title and message fields at tap time. An
				// empty field gives an empty title or line. The big-text style above shows the
				// full message when expanded.
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                         .setSmallIcon(getResourceId("ic_notification", "drawable"))
                         .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable")))
                         .setContentTitle(title.getText().toString())
                         .setContentText(message.getText().toString())                    
                         .setContentIntent(pendingIntent)
                         .setStyle(bigText)
                         .setAutoCancel(true)
                         .setOnlyAlertOnce(false)
                         .setOngoing(true)
                         .setPriority(NotificationCompat.PRIORITY_MAX)
                         .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                         
                 // On Android O and later a notification is only shown if its channel exists, so
                 // the channel is created before notify. Re-creating a channel with an existing id
                 // keeps the user's settings. Older versions have no channels and take sound,
                 // vibration and lights from setDefaults instead.
                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				    int importance = NotificationManager.IMPORTANCE_DEFAULT;
				    
				    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_DESCRIPTION, importance);
				    notificationChannel.enableVibration(true);
				    
				    notificationManager.createNotificationChannel(notificationChannel);
				 } else {
				    builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
				 }
	        	
				Notification myNotification = builder.build();
				// A fixed id means repeated previews replace one notification rather than
				// stacking. The warning notification uses the same id, so each replaces the other.
				int notificationId = 27;
				notificationManager.notify(notificationId, myNotification);
				
			} catch (Exception e) {
				// Any exception while building or posting is only printed; the item still counts
				// as handled.
				e.printStackTrace();
			}
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}
	
	private void initViews() {
			
			// The stored value is read as a string: "0" gives BEHIND, "1" gives portrait and "2"
			// gives landscape. Any other value, including the default "false" when nothing is
			// stored, leaves the orientation unchanged.
			String key = "orientation"; 
			String defaultValue = "false";
			android.content.SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			
			if ("0".equals(sharedPreferences.getString(key, defaultValue))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
			}
			else if ("1".equals(sharedPreferences.getString(key, defaultValue))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			
			else if ("2".equals(sharedPreferences.getString(key, defaultValue))) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			// getActionBar assumes the activity theme provides an action bar; the up arrow enabled
			// here leads to onNavigateUp.
			getActionBar().setTitle(getResources().getString(getResourceId("notification_maker", "string")));
			getActionBar().setDisplayHomeAsUpEnabled(true);
			pcvec.setTextSize(20);
			// A marquee only scrolls while the TextView is selected, which is why
			// setSelected(true) follows.
			pcvec.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			pcvec.setText(getResources().getString(getResourceId("message_warning", "string")));
			pcvec.setTextColor(Color.parseColor(new String (Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			pcvec.setSelected(true);
	        // Reads the "mode" preferences under a Base64-decoded key. Only an exact match with
	        // the second decoded constant shows the wallpaper as background; a missing key gives
	        // "" and falls to the fixed color.
	        String check = mode.getString(new String (Base64.decode("bmlnaHQ=", Base64.DEFAULT)),"");
	        if (check.equals(new String (Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
	        Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
	        linear1.setBackgroundDrawable(wallpaperDrawable);
            }
     else {
        linear1.setBackgroundColor(Color.parseColor(new String (Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
    }
	
			// All five buttons get the same red-to-blue gradient, a 20-pixel corner radius and a
			// white ripple.
			styleButton(converter,"#ffff0000","#ff0077ff",20,
			"#ffffffff");
			styleButton(saved,"#ffff0000","#ff0077ff",20,
			"#ffffffff");
			styleButton(button1,"#ffff0000","#ff0077ff",20,
			"#ffffffff");
			styleButton(button2,"#ffff0000","#ff0077ff",20,
			"#ffffffff");
			styleButton(share,"#ffff0000","#ff0077ff",20,
			"#ffffffff");
			// Each listener is given this activity and works through the static accessors below,
			// so the views must already be bound.
			converter.setOnClickListener(new ConverterClickListener7(this));
			ckb_original.setOnCheckedChangeListener(new OriginalCheckListener5(this));
			ckb_base64.setOnCheckedChangeListener(new Base64CheckListener5(this));
			ckb_byte.setOnCheckedChangeListener(new ByteCheckListener5(this));
			saved.setOnClickListener(new SavedClickListener11(this));
			button1.setOnClickListener(new CopyClickListener12(this));
			button2.setOnClickListener(new ClearClickListener12(this));
			share.setOnClickListener(new ShareClickListener11(this));
			seekBar.setOnSeekBarChangeListener(new SeekBarListener3(this));

	}
	
	
	/**
	 * Mirrors the preview path but takes the title, text and channel id from string resources, so
	 * the channel is named after the localized warning title.
	 */
	private void showWarningNotification() {
		try {
				NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
				bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));
				
				Context applicationContext = getApplicationContext(); 
				Class<?> cls;
				try {
				    cls = Class.forName("pcx.tool.plus.java.NotificationJavaMakerActivity");
				} catch (ClassNotFoundException e) {
				  throw new NoClassDefFoundError(e.getMessage());
				}
				
				Intent openapp = new Intent(applicationContext, cls);
				openapp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// The request code is 0, the same as in the preview, so both notifications share
				// one PendingIntent for this target.
				PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, openapp, 0);
				
				Context context = getApplicationContext(); 
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
				// Channel id and description are both the localized warning title; on O and later
				// a different language yields a different channel id.
				String NOTIFICATION_CHANNEL_ID = new String(getResources().getString(getResourceId("title_warning", "string")));
				final String CHANNEL_DESCRIPTION = new String(getResources().getString(getResourceId("title_warning", "string")));
				
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                         .setSmallIcon(getResourceId("ic_notification", "drawable"))
                         .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable")))
                         .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                         .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                         .setContentIntent(pendingIntent)
                         .setStyle(bigText)
                         .setAutoCancel(true)
                         .setOnlyAlertOnce(false)
                         .setOngoing(true)
                         .setPriority(NotificationCompat.PRIORITY_MAX)
                         .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                         
                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				    int importance = NotificationManager.IMPORTANCE_DEFAULT;
				    
				    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_DESCRIPTION, importance);
				    notificationChannel.enableVibration(true);
				    
				    notificationManager.createNotificationChannel(notificationChannel);
				 } else {
				    builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
				 }
	        	
				Notification myNotification = builder.build();
				int notificationId = 27;
				// Shares id 27 with the preview, replacing any preview notification currently
				// shown.
				notificationManager.notify(notificationId, myNotification);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	private void bindViews(Bundle savedInstanceState) {
		// Every id is resolved by name. A name missing from the layout resolves to 0, leaving that
		// field null until something dereferences it.
		button1 = findViewById(getResourceId("copy", "id"));
		button2 = findViewById(getResourceId("clear", "id"));
		share = findViewById(getResourceId("share", "id"));
		title = findViewById(getResourceId("title", "id"));
		idEdt = findViewById(getResourceId("idEdt", "id"));
		converter = findViewById(getResourceId("converter", "id"));
		result = findViewById(getResourceId("result", "id"));
		saved = findViewById(getResourceId("saved", "id"));
		message = findViewById(getResourceId("message", "id"));
		ckb_byte = findViewById(getResourceId("ckb_byte", "id"));
		CodeJava = findViewById(getResourceId("CodeJava", "id"));
		pcvec = findViewById(getResourceId("PCDeveloper", "id"));
		ckb_original = findViewById(getResourceId("ckb_original", "id"));
		seekBar = findViewById(getResourceId("seekBar", "id"));
		linear1 = findViewById(getResourceId("linearLayout", "id"));
		// The private "mode" preferences file holds the value that initViews checks to choose a
		// wallpaper or color background.
		mode = getSharedPreferences(
		"mode", Activity.MODE_PRIVATE);
		CodeAndroidManifes = findViewById(getResourceId("CodeAndroidManifest", "id"));
		ckb_base64 = findViewById(getResourceId("ckb_base64", "id"));
		activityEdt = findViewById(getResourceId("activityEdt", "id"));
		manifest = findViewById(getResourceId("AndroidManifest", "id"));
	}
	
	// Shows the warning dialog and notification for views tagged "Warning".
	public void Warning(View view) {
		// The tag is cast to String, so the view's tag must be null or a String; only the exact
		// tag "Warning" shows anything.
		String tag = (String) view.getTag();
		if (tag != null && tag.equals("Warning")) {
			dialogBuilder = new AlertDialog.Builder(NotificationJavaMakerActivity.this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
			dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);
			dialog = dialogBuilder.create();
			GradientDrawable gd = new GradientDrawable();
			// Density is truncated to an int before scaling. For example, density 2.75 becomes 2
			// and gives 20-pixel corners, while density 0.75 becomes 0 and gives square corners.
			int radius = (int)getApplicationContext().getResources().getDisplayMetrics().density;
			gd.setColor(Color.parseColor(new String (Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			gd.setCornerRadius(radius*10);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			// The decor view is made transparent so only the rounded GradientDrawable shows behind
			// the dialog content.
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gd);
			dialog.setCanceledOnTouchOutside(false);
			// With both cancel options off, the dialog closes only through its positive button.
			dialog.setCancelable(false);
			dialog.show();
			// The notification is posted right after the dialog is shown, so the warning appears
			// in both places.
			showWarningNotification();
		}
	}
	
	
	@Override
	protected void onStart() {
		
		// Applies the same orientation rule as initViews on every start, before super.onStart, so
		// a value changed elsewhere takes effect when the screen returns.
		String key = "orientation"; 
		String defaultValue = "false";
		android.content.SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		if ("0".equals(sharedPreferences.getString(key, defaultValue))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}
		else if ("1".equals(sharedPreferences.getString(key, defaultValue))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		else if ("2".equals(sharedPreferences.getString(key, defaultValue))) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		super.onStart();
	}
	
	public int getResourceId(String pVariableName, String pResourcename) {
		  // getIdentifier returns 0 when no resource of that name and type exists in the app
		  // package. Callers such as getString then fail, and findViewById returns null.
		  return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}
	
	/**
	 * Fills the view with a gradient and wraps it in a ripple. The ripple needs API 21 or later.
	 */
	public void styleButton (View view, String topLeftFillColor, String bottomRightFillColor, double cornerRadius, String pressedFillColor) {
		Double _radius = new Double(cornerRadius);  
		Double _radius2 = new Double(cornerRadius);  
		Double _radius3 = new Double(cornerRadius);  
		Double _radius4 = new Double(cornerRadius);  
		GradientDrawable gradient = new GradientDrawable();
    	int intFillColor1 = Color.parseColor(topLeftFillColor);
    	int intFillColor2 = Color.parseColor(bottomRightFillColor);
    	// RIGHT_LEFT draws the first color at the right edge and the second at the left.
    	GradientDrawable.Orientation direction = GradientDrawable.Orientation.RIGHT_LEFT;
    	gradient = new GradientDrawable(direction, new int[] {intFillColor1,intFillColor2});
    	
    	// Eight values give an x and y radius for each of the four corners, all set to the same
    	// size in pixels. For example, a radius of 20 rounds every corner by 20px.
    	gradient.setCornerRadii(new float[] {_radius.floatValue(),_radius.floatValue(),_radius2.floatValue(),_radius2.floatValue(),_radius3.floatValue(),_radius3.floatValue(),_radius4.floatValue(),_radius4.floatValue()});
    	// The single empty state set matches every state, so the ripple always uses the last color
    	// parameter.
    	ColorStateList colorStateList = new ColorStateList(
            new int[][]{new int[]{}},
            new int[]{Color.parseColor(pressedFillColor)}
    	);
        // Passing null as the mask makes the ripple bounded by the gradient content itself.
        android.graphics.drawable.RippleDrawable ripple  = new android.graphics.drawable.RippleDrawable(colorStateList, gradient, null);
         view.setBackground(ripple);
	 }

	public void copyToClipboard (TextView view) {
	    // The system service name and the clip label both come from the same Base64-decoded
	    // constant. The copied text is always the result view's text.
	    ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String (Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), result.getText().toString());
		clipboard.setPrimaryClip(clip);
		
		dialogBuilder = new AlertDialog.Builder(NotificationJavaMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog repeats the copied text so the user sees exactly what went to the clipboard.
		dialogBuilder.setMessage(result.getText().toString());
		// The empty handler only lets the button close the dialog; nothing else happens on
		// confirmation.
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();
		// Uses the same truncated-density corner radius as the warning dialog; for example,
		// density 3.0 gives 30-pixel corners.
		int radius = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String (Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		gd.setCornerRadius(radius*10);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	// Accessors used by the listener classes.
	public static EditText getTitleEdit(NotificationJavaMakerActivity activity) {
		return activity.title;
	}

	/**
	 * Lets a listener store the slider position that getSliderValue later returns to the others.
	 */
	public static void setSliderValue(NotificationJavaMakerActivity activity, double value) {
		activity.sliderValue = value;
	}

	/**
	 * Together with setDialog, lets a listener build its own dialog while keeping the activity's
	 * shared dialog fields current.
	 */
	public static void setDialogBuilder(NotificationJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(NotificationJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static TextView getResult(NotificationJavaMakerActivity activity) {
		return activity.result;
	}

	public static EditText getMessage(NotificationJavaMakerActivity activity) {
		return activity.message;
	}

	/**
	 * Returns 0.0 until setSliderValue has been called.
	 */
	public static double getSliderValue(NotificationJavaMakerActivity activity) {
		return activity.sliderValue;
	}

	public static TextView getCodeJava(NotificationJavaMakerActivity activity) {
		return activity.CodeJava;
	}

	public static AlertDialog getDialog(NotificationJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static EditText getActivityEdt(NotificationJavaMakerActivity activity) {
		return activity.activityEdt;
	}

	public static RadioButton getCkbByte(NotificationJavaMakerActivity activity) {
		return activity.ckb_byte;
	}

	public static RadioButton getCkbBase64(NotificationJavaMakerActivity activity) {
		return activity.ckb_base64;
	}

	public static RadioButton getCkbOriginal(NotificationJavaMakerActivity activity) {
		return activity.ckb_original;
	}

	public static TextView getManifest(NotificationJavaMakerActivity activity) {
		return activity.manifest;
	}

	public static EditText getIdEdt(NotificationJavaMakerActivity activity) {
		return activity.idEdt;
	}

	public static AlertDialog.Builder getDialogBuilder(NotificationJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	/**
	 * Returns the stored lastValue, which starts at 0.0.
	 */
	public static double getLastValue(NotificationJavaMakerActivity activity) {
		return activity.lastValue;
	}

	/**
	 * Returns the view bound from the "CodeAndroidManifest" id, while getManifest returns the one
	 * bound from "AndroidManifest".
	 */
	public static TextView getCodeAndroidManifest(NotificationJavaMakerActivity activity) {
		return activity.CodeAndroidManifes;
	}
	
}
