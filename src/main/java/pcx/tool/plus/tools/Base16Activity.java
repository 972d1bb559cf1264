/*
 * Runs a screen for Base16 text conversion whose layout, strings, ids and styles are all looked up
 * by name through getResourceId. onCreate sets the layout, then bindViews caches the views and the
 * "mode" preferences, and only then can setupViews style the screen and attach listener objects
 * that each receive this activity. Those listeners reach the two text fields and the savedText
 * value through the static accessors. The swap menu item exchanges the two fields, a view tagged
 * "Warning" raises a dialog plus a notification, and the copy methods put a field on the clipboard
 * and echo it in a dialog.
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

import core.Bootstrap;
import app.core.EncryptClickListener3;
import app.core.CopyInputClickListener3;
import app.core.PasteInputClickListener3;
import app.core.ClearInputClickListener3;
import app.core.DecryptClickListener3;
import app.core.CopyResultClickListener3;
import app.core.PasteResultClickListener3;
import app.core.ClearResultClickListener3;
import core.LocaleContextHelper;
import pcx.tool.plus.R;

/**
 * Keeps its conversion state in the two text fields and savedText, both shared with the listener
 * classes.
 */
public class Base16Activity extends Activity {

  /**
   * Reused by Warning, copyResult and copyInput: each call replaces the builder and the dialog
   * with fresh ones.
   */
  private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

  private EditText inputView;
  private EditText resultView;

  private ImageView encryptButton;
  private ImageView decryptButton;
  private ImageView copyInputButton;
  private ImageView pasteInputButton;
  private ImageView clearInput;
  private ImageView copyResultButton;
  private ImageView pasteResultButton;
  private ImageView clearResult;

  /**
   * Read and written only through the static getSavedText and setSavedText accessors.
   */
  private String savedText;
  /**
   * Opened from the private "mode" file in bindViews, which differs from the default preferences
   * read by applyOrientation.
   */
  private SharedPreferences prefs;
  private TextView developerText;
  private LinearLayout rootLayout;
  /**
   * False while the hints read input over output; each swap flips it.
   */
  private boolean swapped = false;

      /**
       * Static accessors take the activity as an argument so the listener objects can reach its
       * private state.
       */
      public static String getSavedText(Base16Activity pc) {
        return pc.savedText;
    }

    public static void setSavedText(Base16Activity pc, String p1) {
        pc.savedText = p1;
    }

    public static EditText getResultView(Base16Activity pc) {
        return pc.resultView;
    }

    private void applyOrientation(){
    // The default "false" matches none of the branches, so the orientation is left as it is; a
    // stored "1", for example, locks the screen to portrait.
    String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
    if ("0".equals(orientation)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    } else if ("1".equals(orientation)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else if ("2".equals(orientation)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
  }
    /**
     * Dereferences the fields filled by bindViews, so it must run after it, or the first view
     * access throws a NullPointerException.
     */
    private void setupViews(){
        applyOrientation();

        getActionBar().setTitle(getResources().getString(getResourceId("base16_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        developerText.setTextSize(20);
        // A marquee only scrolls while the view is selected, hence the setSelected(true) call
        // below.
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        developerText.setSelected(true);

        // When the stored value under the encoded key equals the other encoded value, the
        // wallpaper becomes the background; any other or missing value falls back to a fixed
        // color.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            rootLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // Each listener gets this activity so it can act on the fields through the static
        // accessors.
        encryptButton.setOnClickListener(new EncryptClickListener3(this));
        decryptButton.setOnClickListener(new DecryptClickListener3(this));
        copyInputButton.setOnClickListener(new CopyInputClickListener3(this));
        pasteInputButton.setOnClickListener(new PasteInputClickListener3(this));
        clearInput.setOnClickListener(new ClearInputClickListener3(this));
        copyResultButton.setOnClickListener(new CopyResultClickListener3(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener3(this));
        clearResult.setOnClickListener(new ClearResultClickListener3(this));
    }

    private void showWarningNotification() {
        // The whole body sits in a try, so any failure here is only printed and never interrupts
        // the Warning dialog that triggered it.
        try {
            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Context context = getApplicationContext();
            Intent intent;
            try {
                // Resolves this same activity class by name; the checked exception is rethrown as
                // an error.
                intent = new Intent(context, Class.forName("pcx.tool.plus.tools.Base16Activity"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Tapping the notification starts this screen in a new task and clears any task
            // already there.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel id and its visible name both come from the same string resource.
            String CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
            CharSequence CHANNEL_NAME = getResources().getString(getResourceId("title_warning", "string"));
            int IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(notificationStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // From Android O a notification needs a channel, so one is registered with vibration;
            // older versions get default sound, vibration and lights on the notification itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, IMPORTANCE);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }

            // A fixed id of 27 means a repeat call replaces the shown notification instead of
            // adding a second one.
            notificationManager.notify(27, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EditText getInputView(Base16Activity pc) {
        return pc.inputView;
    }
    /**
     * Looks each view up by resource name, so it only works after setContentView has inflated the
     * layout.
     */
    private void bindViews(Bundle p1){
        inputView = (EditText) findViewById(getResourceId("input", "id"));
            resultView = (EditText) findViewById(getResourceId("result", "id"));
            encryptButton = (ImageView) findViewById(getResourceId("encrypt", "id"));
            decryptButton = (ImageView) findViewById(getResourceId("decrypt", "id"));
            copyInputButton = (ImageView) findViewById(getResourceId("copyInput", "id"));
            pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput", "id"));
            clearInput = (ImageView) findViewById(getResourceId("clearInput", "id"));
            copyResultButton = (ImageView) findViewById(getResourceId("copyResult", "id"));
            clearResult = (ImageView) findViewById(getResourceId("clearResult", "id"));
            pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult", "id"));
            developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
            prefs = getSharedPreferences("mode", MODE_PRIVATE);
            rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
            
    }
    /**
     * Called with the tapped view; it does nothing unless the view's tag is exactly "Warning", and
     * a view without a tag is ignored.
     */
    public void Warning(View p1)
    {String str = (String)p1.getTag();
    if (str != null) {
                if (str.equals("Warning")) {

        dialogBuilder =new AlertDialog.Builder(this);

        dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
        dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable drawable = new GradientDrawable();
        // The density is truncated to an int, so on a 2.75 density screen it becomes 2 and the
        // corner radius is 20 pixels.
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        drawable.setCornerRadius(density * 10);
        // The animation style is set on the window before show so it applies when the dialog
        // opens.
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        // With cancelling and outside touches disabled, only the okay button can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
      	// Posted right after the dialog is shown, so the same warning text appears both on screen
      	// and in the notification.
      	showWarningNotification();
                    }
        }
        }
      @Override
    protected void attachBaseContext(Context base) { 
      // Wraps the base context with the stored language before the activity uses it, so every
      // string lookup is localized.
      super.attachBaseContext(LocaleContextHelper.wrap(base, LocaleContextHelper.getLanguage(base))); 
        } 
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // Runs before super.onCreate, ahead of any view setup.
    Bootstrap.init(this, "fn.android.studip");

    super.onCreate(savedInstanceState);
    // Inflating the layout first is what lets bindViews find its views.
    setContentView(getResourceId("activity_base16", "layout"));
    
     bindViews(savedInstanceState);
     setupViews();
   }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onNavigateUp() {
    finish();
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // swap item of the "swap" menu
      case R.id.swap:
        // Both branches exchange the two texts and differ only in which hint each field shows. For
        // example, input "48" and result "H" become input "H" and result "48".
        if (swapped) {
          swapped = false;
          inputView.setHint(getResources().getString(getResourceId("input", "string")));
          resultView.setHint(getResources().getString(getResourceId("output", "string")));
          String inputValue = String.valueOf(inputView.getText());
          String resultValue = String.valueOf(resultView.getText());
          inputView.setText(resultValue);
          resultView.setText(inputValue);
        } else {
          swapped = true;
          inputView.setHint(getResources().getString(getResourceId("output", "string")));
          resultView.setHint(getResources().getString(getResourceId("input", "string")));
          String resultValue = String.valueOf(resultView.getText());
          String inputValue = String.valueOf(inputView.getText());
          inputView.setText(resultValue);
          resultView.setText(inputValue);
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
  
  @Override
    protected void onStart() {
    // Reapplied on every start so an orientation preference changed elsewhere takes effect when
    // the user comes back.
    applyOrientation();
        super.onStart();
    }

  /**
   * Copies the result field as plain text, then shows a dialog whose message echoes what was
   * copied.
   */
  public void copyResult(TextView p1) {
    ClipboardManager clipboard = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
        // The clip label is an encoded string decoded at runtime.
        clipboard.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultView.getText().toString()));
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultView.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable drawable = new GradientDrawable();
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        // Same rounded background as the Warning dialog: density truncated to an int, times 10
        // pixels.
        drawable.setCornerRadius(density * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
  }
  
  /**
   * Mirrors copyResult for the input field.
   */
  public void copyInput(TextView p1) {
    // The system service name is decoded at runtime rather than taken from the Context constant.
    ClipboardManager clipboard1 = ((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0))));
    clipboard1.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputView.getText().toString()));
    dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(inputView.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable drawable = new GradientDrawable();
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        drawable.setCornerRadius(density * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();
  }
  
  // Looks up a resource id by name and type in this app's package.
  public int getResourceId(String pVariableName, String pResourcename) {

  return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
  }
}
