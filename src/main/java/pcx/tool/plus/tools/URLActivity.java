/*
 * Runs a two-field text tool screen. onCreate applies the saved locale, inflates a layout found by
 * name, lets bindViews cache the views and the "mode" preferences, then lets setupViews style them
 * and attach listener objects from support that each receive this activity. The static accessors
 * hand the two fields to any code holding an instance, and the copy helpers put either field on
 * the clipboard and confirm it in a dialog. The swap menu item exchanges the fields' contents and
 * hints, tracked by the swapped flag. A view tagged "Warning" opens a dialog and posts a
 * notification that reopens this screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import support.EncryptClickListener;
import support.CopyInputClickListener;
import support.PasteInputClickListener;
import support.ClearInputClickListener;
import support.DecryptClickListener;
import support.CopyResultClickListener;
import support.PasteResultClickListener;
import support.ClearResultClickListener;
import support.LocaleHelper;
import pcx.tool.plus.R;

public class URLActivity extends Activity { 	
	private EditText  inputText, resultText;
	private ImageView encryptButton, decryptButton, copyInputButton, pasteInputButton, clearInputButton, copyResultButton, clearResultButton, pasteResultButton;
	/**
	 * False while the hints read input/output in their natural order; each swap press flips it.
	 */
	private boolean swapped = false;
	private SharedPreferences prefs;
	private TextView developerText;
	private LinearLayout layout;
    /**
     * Reused by each dialog helper; every call replaces both references with a fresh dialog.
     */
    private AlertDialog dialog;
	private AlertDialog.Builder dialogBuilder;
	
	/**
	 * Needs bindViews to have run first, because every field used here is dereferenced without a
	 * null check.
	 */
	private void setupViews() {
		applyOrientation();
		// If a name is missing, getIdentifier yields 0 and getString throws
		// Resources.NotFoundException, so resource names must match the packaged resources
		// exactly.
		getActionBar().setTitle(getResources().getString(getResourceId("url_encoder_decoder","string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		// The marquee only scrolls while the view is selected, which setSelected(true) below
		// provides.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning","string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		developerText.setSelected(true);
		// When the stored "mode" value equals the decoded constant, the system wallpaper drawable
		// fills the layout; any other value selects a fixed decoded colour.
		if(prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)),"").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable wallpapaer = WallpaperManager.getInstance(this).getDrawable();
			layout.setBackgroundDrawable(wallpapaer);
		} else { 
			layout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
	    // Each listener gets this activity so it can reach the fields and helpers defined here.
	    encryptButton.setOnClickListener(new EncryptClickListener(this));   
        copyInputButton.setOnClickListener(new CopyInputClickListener(this));
        pasteInputButton.setOnClickListener(new PasteInputClickListener(this));
        clearInputButton.setOnClickListener(new ClearInputClickListener(this));
        decryptButton.setOnClickListener(new DecryptClickListener(this));
        copyResultButton.setOnClickListener(new CopyResultClickListener(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener(this));
        clearResultButton.setOnClickListener(new ClearResultClickListener(this));
	}
	
	/**
	 * Needs setContentView to have run, since findViewById searches only the inflated layout; an
	 * unknown id name gives 0 and a null view.
	 */
	private void bindViews(Bundle savedInstanceState) { 
		inputText = (EditText) findViewById(getResourceId("input","id"));
	    resultText = (EditText) findViewById(getResourceId("result","id"));
	    encryptButton = (ImageView) findViewById(getResourceId("encrypt","id"));
	    decryptButton = (ImageView) findViewById(getResourceId("decrypt","id"));
	    copyInputButton = (ImageView) findViewById(getResourceId("copyInput","id"));
	    pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput","id"));
	    clearInputButton = (ImageView) findViewById(getResourceId("clearInput","id"));
	    copyResultButton = (ImageView) findViewById(getResourceId("copyResult","id"));
	    clearResultButton = (ImageView) findViewById(getResourceId("clearResult","id"));
	    pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult","id"));
	    developerText = (TextView) findViewById(getResourceId("PCDeveloper","id"));
	    // Kept private to the app; setupViews reads it for the background choice.
	    prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
	    layout = (LinearLayout) findViewById(getResourceId("linearLayout","id"));
	}
	
	// Resolves a resource id by name at runtime instead of through R
	public int getResourceId(String name, String type) {
		// The base context has been wrapped by LocaleHelper, so lookups resolve against that
		// context's resources.
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}
	
	/**
	 * Copies the input field as plain text, then shows the same text in a confirmation dialog.
	 */
	public void copyInput(TextView clicked) {	
        ClipboardManager clipboard = (ClipboardManager) 
                getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
        ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputText.getText().toString());
        clipboard.setPrimaryClip(clip);
        // The dialog below can't be dismissed by back or an outside touch; only the OK button,
        // whose null listener simply closes it, dismisses it.
        dialogBuilder = new AlertDialog.Builder(this);
    	dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
    	dialogBuilder.setMessage(inputText.getText().toString());
    	dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
    	dialog = dialogBuilder.create();
    	GradientDrawable normal = new GradientDrawable();
    	// Density is truncated to an int, so at density 2.75 the radius is 10 × 2 = 20 px, and at
    	// density 0.75 it is 0, giving square corners.
    	int normalRadius = (int)getApplicationContext().getResources().getDisplayMetrics().density;
    	normal.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0)))); 
    	normal.setCornerRadius(10 * normalRadius);
    	// The animation style and rounded background are set on the window before show(), so the
    	// dialog appears with them already in place.
    	dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
    	dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
    	dialog.getWindow().setBackgroundDrawable(normal);
    	dialog.setCanceledOnTouchOutside(false);
    	dialog.setCancelable(false);
    	dialog.show();	
	}
	
	/**
	 * Same flow as copyInput, applied to the result field.
	 */
	public void copyResult(TextView clicked) {	
        ClipboardManager clipboard = (ClipboardManager) 
                getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
        clipboard.setPrimaryClip(clip);
        dialogBuilder = new AlertDialog.Builder(this);
    	dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
    	dialogBuilder.setMessage(resultText.getText().toString());
    	dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
    	dialog = dialogBuilder.create();
    	GradientDrawable normal = new GradientDrawable();
    	int normalRadius = (int)getApplicationContext().getResources().getDisplayMetrics().density;
    	normal.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0)))); 
    	normal.setCornerRadius(10 * normalRadius);
    	dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
    	dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
    	dialog.getWindow().setBackgroundDrawable(normal);
    	dialog.setCanceledOnTouchOutside(false);
    	dialog.setCancelable(false);
    	dialog.show();	
	}
	
	/**
	 * A null tag does nothing, and only the tag "Warning" has a case, so any other tag is ignored.
	 */
	public void Warning(View clicked) {
		String viewTag = (String) clicked.getTag();
		if (viewTag != null){
			switch (viewTag) {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
                dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning","string")));
                dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
                dialog = dialogBuilder.create();
                GradientDrawable normal = new GradientDrawable();
                int normalRadius = (int)getApplicationContext().getResources().getDisplayMetrics().density;
				normal.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0)))); 
		    	normal.setCornerRadius(10 * normalRadius);
		    	dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
		    	dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
		    	dialog.getWindow().setBackgroundDrawable(normal);
		    	dialog.setCanceledOnTouchOutside(false);
		    	dialog.setCancelable(false);
		        dialog.show();
		        // The dialog is already showing before the notification is built, so a
		        // notification failure leaves the dialog in place.
		        showWarningNotification();
                break;
			
			}	
		}
	}
	
	/**
	 * Any Exception is printed and swallowed, so no notification appears. The NoClassDefFoundError
	 * thrown below is an Error and is not caught here.
	 */
	private void showWarningNotification() {
		 try {
			 NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
			 textStyle.bigText(getResources().getString(getResourceId("message_warning", "string"))); 
			 Context context = getApplicationContext();
         	 Class<?> cls = null;
         	 try {
	        	cls = Class.forName("pcx.tool.plus.tools.URLActivity");
  			 } catch (ClassNotFoundException err) {
         	    throw new NoClassDefFoundError(err.getMessage());
  			 }
  			 Intent notificationIntent = new Intent(context, cls);
  			 // The tap starts this activity in a new task, clearing any existing one.
  			 notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
  			 PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
  			 Context applicationContext = getApplicationContext();
             NotificationManager mNotificationManager =
             (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
  			 // The channel id is the localized title string, so a different language produces a
  			 // different channel.
  			 String channelID = getResources().getString(getResourceId("title_warning", "string"));
  			 String name = getResources().getString(getResourceId("title_warning", "string"));
  			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
	            int importance = NotificationManager.IMPORTANCE_DEFAULT;
	            // Creating a channel whose id already exists does not add a second one, so calling
	            // this on each warning is harmless.
	            NotificationChannel channel = new NotificationChannel(channelID, name, importance);
	            channel.enableVibration(true);
	            mNotificationManager.createNotificationChannel(channel);
  			 }
  		  
             NotificationCompat.Builder mBuilder =
           		  new NotificationCompat.Builder(applicationContext, channelID)
           		  .setSmallIcon(getResourceId("ic_notification", "drawable"))
           		  .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
           		  getResourceId("ic_launcher", "drawable")))
           		  .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                  .setContentText(getResources().getString(getResourceId("message_warning","string")))
                  .setContentIntent(contentIntent)
                  .setStyle(textStyle)
                  .setAutoCancel(true)
                  .setOnlyAlertOnce(false)
                  .setOngoing(true)
                  .setPriority(NotificationCompat.PRIORITY_MAX)
                  .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
             // Before Android O there are no channels, so sound, vibration and lights come from
             // these defaults instead.
             if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                 mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
             }
             // The fixed id 27 makes each new warning replace the previous notification rather
             // than stacking.
             mNotificationManager.notify(27, mBuilder.build());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	}
	
	@Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so every resource lookup in this activity uses the saved language.
        super.attachBaseContext(LocaleHelper.wrap(base, LocaleHelper.getSavedLanguage(base)));
    } 
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this,"fn.android.studip");
		super.onCreate(savedInstanceState);
		// Must precede bindViews, which looks up views in this layout.
		setContentView(getResourceId("activity_reverse","layout"));
		bindViews(savedInstanceState);
		setupViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is resolved by name, but the swap item is matched through R.id.swap in
		// onOptionsItemSelected.
		int resourceId = getResourceId("swap", "menu");
		getMenuInflater().inflate(resourceId, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
    @Override
    public boolean onNavigateUp() {
  	     // Up closes this activity and returns to whatever is below it, without building a parent
  	     // stack.
  	     finish();
  	     return true;
    }	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			case R.id.swap: {
				 // Example: input "a", result "b", swapped false → the else branch sets swapped
				 // true, input shows "b", result shows "a", and the hints are reversed; the next
				 // press restores both.
				 if (swapped) {
		                swapped = false;
		                inputText.setHint(getResources().getString(getResourceId("input","string")));
		                resultText.setHint(getResources().getString(getResourceId("output","string")));
	                    String input = String.valueOf(inputText.getText());
	                    String result = String.valueOf(resultText.getText());
	                    inputText.setText(result);
	                    resultText.setText(input);
	            } else {
	                // Both branches exchange the two fields' contents as well as the hints.
	                swapped = true;
	                inputText.setHint(getResources().getString(getResourceId("output","string")));
	                resultText.setHint(getResources().getString(getResourceId("input","string")));
	                String input = String.valueOf(resultText.getText());
	                String result = String.valueOf(inputText.getText());
	                inputText.setText(input);
	                resultText.setText(result);
	            } 
                break;
			}
	        default: 
		        // Items other than swap go to the framework; swap consumes the event by returning
		        // true.
		        return super.onOptionsItemSelected(item);
        }
		 return true;
	}
	
	@Override
	protected void onStart() {
		// Runs before super.onStart and again on every restart, so an orientation change in
		// settings applies when the screen returns.
		applyOrientation();
		super.onStart();
	}
	
	private void applyOrientation() {
		SharedPreferences settings = 
				PreferenceManager.getDefaultSharedPreferences(this);
		// The default "false" matches none of the branches, so with no stored setting the
		// requested orientation is left as it is.
		String orientation = settings.getString("orientation", "false");
		if("0".equals(orientation)){
			// "0" follows the activity beneath, "1" forces portrait, "2" forces landscape; any
			// other value leaves the orientation unchanged.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
                
		}else if("1".equals(orientation)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          
		}else if("2".equals(orientation)){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                
		}
	}
	
	/**
	 * Returns null if called before bindViews has run on that instance.
	 */
	public static EditText getInputText(URLActivity instance) {
		return instance.inputText;
	}
	
	/**
	 * Returns the result field under the same condition as getInputText: null before bindViews.
	 */
	public static EditText getResultText(URLActivity instance) {
		return instance.resultText;
	}
}
