/*
 * Builds a screen for entering a title, a URL and an open value, styles it, and hands each button
 * and the seek bar to an external listener that receives this activity. Views, strings, styles and
 * the menu are found by name at run time through getResourceId, not through generated constants.
 * The static accessors give other classes the views plus the shared dialog and progress state. The
 * Warning handler shows a rounded alert and posts a notification. The menu's preview item opens
 * the typed URL.
 */
package pcx.tool.plus.smali;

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
import android.net.Uri;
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

/**
 * Views and dialog state live in private fields; the static accessor pairs below are the only
 * route other classes have to them.
 */
public class IntentURLSmaliMakerActivity extends Activity {
    /**
     * Warning and copyToClipboard both replace this builder and dialog, and the static setters can
     * too, so they hold whichever dialog was built last.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
	private EditText titleEdt , urlEdt , openEdt ;
	private TextView CodeSmaliText , marqueeText , resultText , AndroidManifestText , CodeAndroidManifestText ;
	private LinearLayout linearLayout;
	private SeekBar seekBar;
	private Button saved , converter , copy ,  clear , share ;
	/**
	 * Starts at 0 and is read or written only through getSeekProgress and setSeekProgress.
	 */
	private double progress = 0;
    /**
     * Private preferences file named "mode"; onCreate reads it once to choose between the
     * wallpaper and a fixed background colour.
     */
    private SharedPreferences mode;

    /**
     * Takes the activity as an argument instead of being an instance method, and returns the field
     * itself, so a caller's edits show on screen.
     */
    public static EditText getTitleEdit(IntentURLSmaliMakerActivity activity) {
        return activity.titleEdt;
    }

    public static void setDialogBuilder(IntentURLSmaliMakerActivity activity, AlertDialog.Builder builder) {
        activity.dialogBuilder = builder;
    }

    public static void setDialog(IntentURLSmaliMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static EditText getUrlEdit(IntentURLSmaliMakerActivity activity) {
        return activity.urlEdt;
    }

    public static EditText getOpenEdit(IntentURLSmaliMakerActivity activity) {
        return activity.openEdt;
    }

    public static AlertDialog getDialog(IntentURLSmaliMakerActivity activity) {
        return activity.dialog;
    }

    public static TextView getCodeSmaliText(IntentURLSmaliMakerActivity activity) {
        return activity.CodeSmaliText;
    }

    public static TextView getAndroidManifestText(IntentURLSmaliMakerActivity activity) {
        return activity.AndroidManifestText;
    }

    public static AlertDialog.Builder getDialogBuilder(IntentURLSmaliMakerActivity activity) {
        return activity.dialogBuilder;
    }

    /**
     * The progress is a double even though a SeekBar reports whole numbers, so callers may store
     * fractional values.
     */
    public static double getSeekProgress(IntentURLSmaliMakerActivity activity) {
        return activity.progress;
    }

    public static void setSeekProgress(IntentURLSmaliMakerActivity activity, double progress) {
        activity.progress = progress;
    }

    public static TextView getCodeManifestText(IntentURLSmaliMakerActivity activity) {
        return activity.CodeAndroidManifestText;
    }

    public static TextView getResultText(IntentURLSmaliMakerActivity activity) {
        return activity.resultText;
    }

	/**
	 * Only the strings "0", "1" and "2" map to an orientation (behind, portrait, landscape); the
	 * default "false" or any other value leaves the requested orientation unchanged.
	 */
	private void applyOrientation() {
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
    
    		@Override
    		protected void attachBaseContext(Context context) {
    			// The context is wrapped before super receives it, so every resource lookup in
    			// this activity resolves in the saved language.
    			super.attachBaseContext(LocaleContextWrapper.wrap(context, LocaleContextWrapper.getSavedLanguage(context)));
		     }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated.
        AppInitializer.init(this,"fn.android.studip");
		super.onCreate(savedInstanceState);
		// A layout name that does not exist makes getResourceId return 0, and the layout cannot be
		// inflated.
		setContentView(getResourceId("activity_intent_url_smali_maker","layout"));
		
		// Every field must be assigned here before the styling and listener wiring below use it.
		copy = ((Button) findViewById(getResourceId("copy","id")));
		clear = ((Button) findViewById(getResourceId("clear","id")));
		share = ((Button) findViewById(getResourceId("share","id")));
		titleEdt = ((EditText) findViewById(getResourceId("title","id")));
		saved = ((Button) findViewById(getResourceId("saved","id")));
		resultText = ((TextView) findViewById(getResourceId("result","id")));
		urlEdt = ((EditText) findViewById(getResourceId("urlEdt","id")));
		seekBar = ((SeekBar) findViewById(getResourceId("seekBar","id")));
		openEdt = ((EditText) findViewById(getResourceId("openEdt","id")));
		CodeSmaliText = ((TextView) findViewById(getResourceId("CodeSmali","id")));
		converter = ((Button) findViewById(getResourceId("converter","id")));
		marqueeText = ((TextView) findViewById(getResourceId("PCDeveloper","id")));
        mode  =getSharedPreferences("mode",Context.MODE_PRIVATE);
		linearLayout = ((LinearLayout) findViewById(getResourceId("linearLayout","id")));
		AndroidManifestText = ((TextView) findViewById(getResourceId("AndroidManifest","id")));
		CodeAndroidManifestText = ((TextView) findViewById(getResourceId("CodeAndroidManifest","id")));
        
        			    // Applied here and again in onStart, so the preference is read both at
        			    // creation and each time the screen becomes visible.
        			    applyOrientation();
    			getActionBar().setTitle(getResources().getString(getResourceId("intent_url_maker","string")));
    			getActionBar().setDisplayHomeAsUpEnabled(true);
    			marqueeText.setTextSize(20);
    			// A marquee TextView scrolls only while it is selected, which is why
    			// setSelected(true) follows.
    			marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    			marqueeText.setText(getResources().getString(getResourceId("message_warning","string")));
    			// The colour string is stored Base64-encoded and decoded at run time before
    			// Color.parseColor reads it.
    			marqueeText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
    			marqueeText.setSelected(true);
    			// Both the preference key and the value it is compared with are decoded from
    			// Base64; only an exact match shows the current wallpaper, and anything else gets
    			// the fixed colour.
    			if (mode.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
    				Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
    				linearLayout.setBackgroundDrawable(wallpaperDrawable);
    			}else {
    				linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
    			}
    			// All five buttons get the same look: a red-to-blue gradient, 20 px corners and a
    			// white ripple.
    			styleButton(converter,"#ffff0000","#ff0077ff",20,"#ffffffff");
    			styleButton(saved,"#ffff0000","#ff0077ff",20,"#ffffffff");
    			styleButton(copy,"#ffff0000","#ff0077ff",20,"#ffffffff");
    			styleButton(clear,"#ffff0000","#ff0077ff",20,"#ffffffff");
    			styleButton(share,"#ffff0000","#ff0077ff",20,"#ffffffff");
    			// Each listener is constructed with this activity, which exposes its state through
    			// the static accessors.
    			converter.setOnClickListener(new ConverterClickListener(this));
    			saved.setOnClickListener(new SavedClickListener(this));
    			copy.setOnClickListener(new CopyClickListener(this));
    			clear.setOnClickListener(new ClearClickListener(this));
    			share.setOnClickListener(new ShareClickListener(this));
    			seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
	}

	@Override
	protected void onStart() {
		// Reapplied before super.onStart so a preference changed elsewhere takes effect when the
		// user returns.
		applyOrientation();
		super.onStart();
	}

    				/**
    				 * Builds a big-text notification whose tap reopens this activity in a new,
    				 * cleared task. The channel id and the channel name both come from the same
    				 * title_warning string. Any exception is caught and printed, so a failed
    				 * notification never interrupts the Warning dialog.
    				 */
    				private void showNotification() {
                try {
                    // create the notification
                    NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
                    notificationStyle.bigText(getResources().getString(getResourceId("message_warning","string")));
                    Intent notifyIntent = new Intent(getApplicationContext(), IntentURLSmaliMakerActivity.class);
                    // open the activity in a fresh task
                    notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent notifyPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notifyIntent, 0);
                      Context context = getApplicationContext();
                        final NotificationManager notificationManager =(NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                     NotificationChannel mChannel = null;
          // Because the id is a localized string, switching language yields a different channel
          // id.
          String channelId = getResources().getString(getResourceId("title_warning","string"));
          String channelName = getResources().getString(getResourceId("title_warning","string"));
          NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId)
           .setSmallIcon(getResourceId("ic_notification","drawable"))
                                  .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
           .setContentTitle(getResources().getString(getResourceId("title_warning","string")))
           .setContentText(getResources().getString(getResourceId("message_warning","string")))
           .setContentIntent(notifyPendingIntent)
           .setStyle(notificationStyle)
           .setAutoCancel(true)
           .setOnlyAlertOnce(false)
           .setOngoing(true)
           .setPriority(Notification.PRIORITY_MAX)
           .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // From API 26 the channel's settings decide importance and vibration. Below that,
        // setDefaults supplies vibration, lights and sound instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          int importance = NotificationManager.IMPORTANCE_DEFAULT;
          mChannel = new NotificationChannel(channelId, channelName, importance);
        mChannel.enableVibration(true);
          notificationManager.createNotificationChannel(mChannel);
        } else {
          builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
        }
        // The fixed id 27 makes each call replace the previous notification instead of adding
        // another.
        notificationManager.notify(27, builder.build());
                                 } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Has the public void method(View) form that an XML onClick attribute can bind to. It acts
	 * only when the view's tag is exactly "Warning"; a null tag or any other tag does nothing.
	 */
	public void Warning (View view){
        String dataTag = (String) view.getTag();
if (dataTag != null) {
switch (dataTag) {
case "Warning":

// The new builder and dialog overwrite the shared fields, so getDialog returns this alert
// afterwards.
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning","string")));
//OK
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")) ,null);

dialog = dialogBuilder.create();
// Custom Dialog with window_decor attributes
GradientDrawable gd = new GradientDrawable(); 
// The density is cut to an int, so at 2.75 the radius becomes 10 * 2 = 20 px, not 27.5.
int dp = (int)getApplicationContext().getResources().getDisplayMetrics().density;
gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT)))); 
gd.setCornerRadius(10 * dp);
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
// Clearing the decor background lets the rounded GradientDrawable's corners show through.
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(gd);
// With both flags false, only the OK button closes the dialog.
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
    			      // Posted after the dialog is shown, so the alert appears even if posting
    			      // fails inside the catch.
    			      showNotification();

break;
default:

break;
}
}
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}

	
	@Override
	public boolean onNavigateUp(){
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the preview item; only the default branch defers to super.
		boolean handled = true;
		switch (item.getItemId()){
			// opens the entered URL in a browser
			case R.id.preview:
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(urlEdt.getText().toString()));
				startActivity(intent);
			break;
			
			default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}
	
	/**
	 * Paints a two-colour gradient inside a ripple. GradientDrawable.Orientation.RIGHT_LEFT places
	 * color1 at the right edge and color2 at the left. The rounded value is used for every corner,
	 * in px. Despite the variable names, no stroke is drawn.
	 */
	public void styleButton (View v,String color1,String color2,double rounded,String colorRipple)
{
Double left = new Double (rounded);
Double right = new Double (rounded);
Double bottomLeft = new Double (rounded);
Double bottomRight = new Double (rounded);
GradientDrawable gd = new GradientDrawable();
int stroke1 = Color.parseColor(color1);
int fill1 = Color.parseColor(color2);
gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,new int[] {stroke1,fill1});
// The radii array holds x/y pairs for the four corners. All eight values are equal here, so their
// order does not change the shape.
gd.setCornerRadii(new float[]{left.floatValue(),left.floatValue(),right.floatValue(),right.floatValue(),bottomLeft.floatValue(),bottomLeft.floatValue(),bottomRight.floatValue(),bottomRight.floatValue()});
// A single empty state set matches every view state, so the ripple always uses colorRipple.
int[][] statesList = new int[][]{ new int[0]};
int colorRipple1 = Color.parseColor(colorRipple);
int[] stateColors = new int[]{colorRipple1};
ColorStateList rippleColors = new ColorStateList(statesList,stateColors);
Drawable mask = null;
// With a null mask, RippleDrawable clips the ripple to the gradient content, which keeps it inside
// the rounded corners.
RippleDrawable btnRipple = new RippleDrawable(rippleColors,gd,mask); v.setBackground(btnRipple);
}
	/**
	 * Copies the current text of resultText to the clipboard, then shows that same text in a
	 * rounded, non-cancelable dialog styled like the Warning one.
	 */
	public void copyToClipboard(TextView v) {
		// Both the system-service name and the clip label are decoded from the same Base64 string.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		
		// Replaces the shared dialog fields, just as Warning does.
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")),null);
		
		dialog = dialogBuilder.create();
		// Custom Dialog with window_decor attributes
		GradientDrawable gd = new GradientDrawable(); 
		// As in Warning, the density is truncated, so the corner radius is 10 times a whole
		// number.
		int dp = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT)))); 
		gd.setCornerRadius(10 * dp);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
    /**
     * Looks up a resource by name and type in this app's package. getIdentifier returns 0 when
     * nothing matches, and every lookup in this class except R.id.preview goes through here.
     */
    public int getResourceId(String var, String Type) {

        return getBaseContext().getResources().getIdentifier(var, Type, getBaseContext().getPackageName());
    }

}
