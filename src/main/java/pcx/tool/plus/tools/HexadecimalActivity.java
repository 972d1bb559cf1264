/*
 * Hosts a screen with an input field, a result field and eight image buttons, each given a click
 * listener built with this activity, while static getters expose the two fields to code outside
 * the class. onCreate wraps the context with the saved language, inflates the layout, binds views
 * and then sets up the UI. The options menu exchanges the texts of the two fields. Warning shows a
 * dialog and posts a notification, and the copy methods put a field's text on the clipboard and
 * confirm it in a dialog. The dialog fields are shared by every dialog path, and swapped records
 * which pair of hints is currently shown.
 */
package pcx.tool.plus.tools;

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
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import app.core.EncryptClickListener7;
import app.core.CopyInputClickListener7;
import app.core.PasteInputClickListener7;
import app.core.ClearInputClickListener7;
import app.core.DecryptClickListener7;
import app.core.CopyResultClickListener6;
import app.core.PasteResultClickListener6;
import app.core.ClearResultClickListener6;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class HexadecimalActivity extends Activity {
    /**
     * Hold the most recently built dialog; Warning, copyResult and copyInput each replace both
     * fields, so they refer to one dialog at a time.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;

    private ImageView encryptButton;

    private ImageView decryptButton;

    private ImageView copyInputButton;

    private ImageView pasteInputButton;

    private ImageView clearInputButton;

    private ImageView copyResultButton;

    private ImageView pasteResultButton;

    private ImageView clearResultButton;

    private EditText inputText;
    private EditText resultText;
    private LinearLayout rootLayout;
    /**
     * False while the fields show their normal hints; onOptionsItemSelected flips it and uses it
     * only to choose which hints to set.
     */
    private boolean swapped = false;
    private TextView warningText;
    private SharedPreferences prefs;

    /**
     * Static accessors that return the activity's two text fields, so code outside the class can
     * read or write them given an instance.
     */
    public static EditText getResultText(HexadecimalActivity p0) {
        return p0.resultText;
    }

    public static EditText getInputText(HexadecimalActivity p0) {
        return p0.inputText;
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; each id is
     * looked up by name through getResourceId.
     */
    private void bindViews(Bundle bundle) {
        inputText = findViewById(getResourceId("input", "id"));
        resultText = findViewById(getResourceId("result", "id"));
        encryptButton = findViewById(getResourceId("encrypt", "id"));
        decryptButton = findViewById(getResourceId("decrypt", "id"));
        copyInputButton = findViewById(getResourceId("copyInput", "id"));
        pasteInputButton = findViewById(getResourceId("pasteInput", "id"));
        clearInputButton = findViewById(getResourceId("clearInput", "id"));
        copyResultButton = findViewById(getResourceId("copyResult", "id"));
        clearResultButton = findViewById(getResourceId("clearResult", "id"));
        pasteResultButton = findViewById(getResourceId("pasteResult", "id"));
        warningText = findViewById(getResourceId("PCDeveloper", "id"));
    // These preferences come from the private file named mode, which is separate from the default
    // preferences that applyOrientation reads.
    prefs =  getSharedPreferences("mode",Context.MODE_PRIVATE);
    rootLayout = findViewById(getResourceId("linearLayout", "id"));
    }

    /**
     * Expects bindViews to have filled every field, because each later line dereferences one of
     * them.
     */
    private void setupUi() {
         applyOrientation();

        getActionBar().setTitle(getResources().getString(getResourceId("hexadecimal_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        warningText.setTextSize(20);
        // Marquee scrolling only runs while the view is selected, which is why setSelected(true)
        // follows once the text is set.
        warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
        warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        warningText.setSelected(true);

// The night flag compares the string stored under a decoded key with a decoded constant; a missing
// key yields the empty default.
boolean Nightmode = prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)));

    if (Nightmode) {
// In night mode the current system wallpaper drawable fills the root layout; otherwise a fixed
// colour parsed from a decoded string is used.
Drawable wallpaper = WallpaperManager.getInstance(this).getDrawable();
rootLayout.setBackgroundDrawable(wallpaper);
    } else {
rootLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", 0))));
    }
         
         // Each button gets its own listener constructed with this activity; what a click does is
         // decided inside those listener classes.
         encryptButton.setOnClickListener(new EncryptClickListener7(HexadecimalActivity.this));
 copyInputButton.setOnClickListener(new CopyInputClickListener7(HexadecimalActivity.this));
 pasteInputButton.setOnClickListener(new PasteInputClickListener7(HexadecimalActivity.this));
 clearInputButton.setOnClickListener(new ClearInputClickListener7(HexadecimalActivity.this));
 decryptButton.setOnClickListener(new DecryptClickListener7(HexadecimalActivity.this));
 copyResultButton.setOnClickListener(new CopyResultClickListener6(HexadecimalActivity.this));
 pasteResultButton.setOnClickListener(new PasteResultClickListener6(HexadecimalActivity.this));
 clearResultButton.setOnClickListener(new ClearResultClickListener6(HexadecimalActivity.this));
 
    }

    /**
     * Maps the stored values 0, 1 and 2 to behind, portrait and landscape; the default "false" and
     * any other value leave the requested orientation as it was.
     */
    private void applyOrientation() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String orientation = sp.getString("orientation", "false");
        if ("0".equals(orientation)) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    
 /**
  * Resolves a resource by name and type in this package at run time; Resources.getIdentifier
  * returns 0 when nothing matches, and callers pass that result on unchecked.
  */
 public int getResourceId(String resourceName, String resourceType){
    
  return getBaseContext().getResources().getIdentifier(resourceName, resourceType, getBaseContext().getPackageName());
    
}

/**
 * Click handler keyed on the view's tag: only a tag equal to Warning shows the dialog and the
 * notification, while a null or different tag does nothing.
 */
public void Warning(View view){
       
     String actionObj = (String)view.getTag();
        
        if(actionObj!=null){
            
            switch(actionObj){
                
                case "Warning":
                    
                    dialogBuilder = new AlertDialog.Builder(HexadecimalActivity.this);
 dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
 dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
 dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
 dialog = dialogBuilder.create();

// Rounded dialog background
GradientDrawable gradientDrawable = new GradientDrawable();
// Density is truncated to an int before scaling, so a density of 2.75 gives 2 and a 20 px radius,
// while 0.75 gives 0 and square corners.
int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;
gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
gradientDrawable.setCornerRadius((density * 10));
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
// The decor view is made transparent so that only the rounded drawable shows behind the content.
dialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
dialog.getWindow().setBackgroundDrawable(gradientDrawable);
dialog.setCanceledOnTouchOutside(false);
// With cancelling and outside touches disabled, only the positive button closes the dialog; its
// null listener still dismisses by default.
dialog.setCancelable(false);
dialog.show();

// Show an ongoing high-priority notification for the warning
showWarningNotification();
                    
                    break;
                    
            }
        }
        
    }
    
    /**
     * Builds and posts a notification that reopens this activity; any Exception is printed and
     * dropped, and the dialog shown just before stays open either way.
     */
    private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Class<?> mainClass = null;
            try {
                // Looks up this class by name; a failure becomes a NoClassDefFoundError, an Error
                // that the outer catch of Exception does not handle.
                mainClass = Class.forName("pcx.tool.plus.tools.HexadecimalActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            Intent intent = new Intent(getApplicationContext(), mainClass);
            // These flags start the activity in a new task after clearing any existing one, so
            // tapping the notification opens a fresh instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id and name both come from the localized title string, so the channel used
            // depends on the language the wrapped context resolves.
            String NOTIFICATION_CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));

            // Use AndroidX NotificationCompat builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(android.graphics.BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(bigText)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION));

            // From Android O the channel's default importance governs alerting and setPriority has
            // no effect, and creating a channel whose id already exists leaves its settings
            // unchanged. Older versions take sound, vibration and lights from setDefaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }

            // The fixed id 27 means each call replaces the earlier notification instead of adding
            // another, and because setOnlyAlertOnce is false, each replacement alerts again.
            notificationManager.notify(27, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
      /**
       * Wraps the base context with the saved language before the activity uses it, so every
       * getResources lookup here resolves localized strings.
       */
      @Override
protected void attachBaseContext(Context newBase) {
String selectedLanguage = LocaleContextWrapper.getSavedLanguage(newBase);
super.attachBaseContext(LocaleContextWrapper.wrap(newBase, selectedLanguage));
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppInitializer.init runs before super.onCreate, ahead of any layout or view work.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("activity_hexadecimal", "layout"));
        
        // Order matters: the layout must be set before bindViews looks up views, and setupUi needs
        // the fields that bindViews fills.
        bindViews(savedInstanceState);
        setupUi();

    }
    
    @Override
public boolean onCreateOptionsMenu(Menu menu) {
// The menu resource is found by name, while onOptionsItemSelected matches its item against the
// compiled R.id.swap constant.
getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onNavigateUp() {
// Up navigation only finishes this activity and does not start a parent.
finish();
return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
switch (item.getItemId()) {

// Other items fall through to the superclass.
case R.id.swap:

// Both branches toggle the hints and exchange the texts of the two fields.
if (swapped) {
// Example: input 48 69 and result Hi become input Hi and result 48 69, and pressing again restores
// them, because the texts are exchanged on every press.
swapped = false;
inputText.setHint(getResources().getString(getResourceId("input", "string")));
resultText.setHint(getResources().getString(getResourceId("output", "string")));
String input = String.valueOf(inputText.getText());
String output = String.valueOf(resultText.getText());
inputText.setText(output);
resultText.setText(input);

} else {
swapped = true;
inputText.setHint(getResources().getString(getResourceId("output", "string")));
resultText.setHint(getResources().getString(getResourceId("input", "string")));
String output = String.valueOf(resultText.getText());
String input = String.valueOf(inputText.getText());
inputText.setText(output);
resultText.setText(input);
}
// Returning true marks the swap item as handled, so the superclass never sees it.
return true;
}
return super.onOptionsItemSelected(item);
}

    
    
    @Override
protected void onStart() {
// Orientation is applied again on each start, so a preference changed elsewhere takes effect when
// the screen returns.
applyOrientation();
super.onStart();
}

/**
 * Copies the result text under a decoded label, then shows it in the same rounded, non-cancelable
 * dialog style that Warning uses; an empty result still gives an empty clip and an empty dialog.
 */
public void copyResult(TextView view) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
            ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString()));
        
  dialogBuilder = new AlertDialog.Builder(HexadecimalActivity.this);
 dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
 dialogBuilder.setMessage(resultText.getText().toString());
 dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
 dialog = dialogBuilder.create();

// Rounded dialog background
    GradientDrawable gradientDrawable = new GradientDrawable();
    int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;
    gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
gradientDrawable.setCornerRadius((density * 10));
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
dialog.getWindow().setBackgroundDrawable(gradientDrawable);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
}

/**
 * Mirrors copyResult for the input field, but asks for the clipboard service by a decoded name
 * rather than the Context constant.
 */
public void copyInput(TextView view) {
        ((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(
            ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputText.getText().toString()));
            
      dialogBuilder = new AlertDialog.Builder(HexadecimalActivity.this);
 dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
 dialogBuilder.setMessage(inputText.getText().toString());
 dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
 dialog = dialogBuilder.create();

// Rounded dialog background
    GradientDrawable gradientDrawable = new GradientDrawable();
    int density = (int)getApplicationContext().getResources().getDisplayMetrics().density;
    gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
gradientDrawable.setCornerRadius((density * 10));
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(0x00000000);
dialog.getWindow().setBackgroundDrawable(gradientDrawable);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
            
    }

}
