/*
 * Builds a text encode/decode screen with an input field, a result field and eight image buttons.
 * Each button's click handler is an external listener class built with this activity. onCreate
 * must run AppInitializer, then the layout, then bindViews, then setupUi, because setupUi uses the
 * views that bindViews looks up. Every layout, string, id, drawable and style is resolved by name
 * through getResourceId. The options menu swaps the two fields' texts and hints, tracked by the
 * swapped flag. A view tagged "Warning" shows a modal dialog and posts a notification.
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
import app.core.EncryptClickListener2;
import app.core.CopyInputClickListener2;
import app.core.PasteInputClickListener2;
import app.core.ClearInputClickListener2;
import app.core.DecryptClickListener2;
import app.core.CopyResultClickListener2;
import app.core.PasteResultClickListener2;
import app.core.ClearResultClickListener2;
import core.LocaleContextHelper;
import pcx.tool.plus.R;

public class ArraysActivity extends Activity {
    
    private EditText inputField;
    private EditText resultField;
    private ImageView encryptButton;
    private ImageView decryptButton;
    private ImageView copyInputButton;
    private LinearLayout layout;
    /**
     * Private preferences file named "mode", read only for the theme choice in setupUi;
     * orientation comes from the default shared preferences instead.
     */
    private SharedPreferences prefs;
    /**
     * Warning, copyResult and copyInput each replace dialog and dialogBuilder with new instances,
     * so these fields only ever hold the most recently built dialog.
     */
    private AlertDialog dialog;
    private ImageView clearInputButton;
    private ImageView copyResultButton;
    private ImageView clearResultButton;
    private ImageView pasteInputButton;
    private ImageView pasteResultButton;
    private AlertDialog.Builder dialogBuilder;
    private TextView developerLabel;
    /**
     * Starts false, so the input hint sits on the input field; each tap on the swap menu item
     * flips it.
     */
    private boolean swapped = false;

    /**
     * Maps the stored "orientation" value "0" to behind, "1" to portrait and "2" to landscape. The
     * default "false", or any other value, matches no branch and leaves the requested orientation
     * unchanged. It is called from setupUi during onCreate and again from onStart.
     */
    private void applyOrientation() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String orientation = sharedPref.getString("orientation","false");
        if ("0".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //--- Input/Output Panel ---//
    public static EditText getInputField(ArraysActivity activity) {
        return activity.inputField;
    }

    public static EditText getResultField(ArraysActivity activity) {
        return activity.resultField;
    }

    /**
     * Relies on bindViews having run: developerLabel, prefs, layout and every button are
     * dereferenced here, and an unbound one throws NullPointerException.
     */
    private void setupUi() {
        // Apply orientation from settings
        applyOrientation();
        
        // --- Setup Activity Appearance ---
        getActionBar().setTitle(getResources().getString(getResourceId("arrays_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // --- Setup Developer Info ---
        developerLabel.setTextSize(20);
        // A marquee only scrolls while its view is selected, which is why setSelected(true)
        // follows.
        developerLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerLabel.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerLabel.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        developerLabel.setSelected(true);

        // --- Setup Theme ---
        if(prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)),"").equals(new String(Base64.decode("dHJ1ZQ==", 0)))){
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            layout.setBackgroundDrawable(wallpaperDrawable);
        }else{
            layout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // --- Setup Buttons ---
        encryptButton.setOnClickListener(new EncryptClickListener2(this));
        copyInputButton.setOnClickListener(new CopyInputClickListener2(this));
        pasteInputButton.setOnClickListener(new PasteInputClickListener2(this));
        clearInputButton.setOnClickListener(new ClearInputClickListener2(this));

        decryptButton.setOnClickListener(new DecryptClickListener2(this));
        copyResultButton.setOnClickListener(new CopyResultClickListener2(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener2(this));
        clearResultButton.setOnClickListener(new ClearResultClickListener2(this));
    }

    /**
     * Builds a big-text notification whose tap reopens this activity, creates a channel on Android
     * O and later, and posts it. Any Exception thrown along the way is caught and printed, so the
     * dialog shown by Warning still stays up without a notification.
     */
    private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Class<?> activityClass;
            try {
                // Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, not an
                // Exception, so the outer catch does not stop it and it leaves the method.
                activityClass = Class.forName("pcx.tool.plus.tools.ArraysActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(
                    getApplicationContext(),
                    activityClass);
            // NEW_TASK together with CLEAR_TASK makes a tap clear the existing task and start this
            // activity as its new root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            Context context = getApplicationContext();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel id and its name are both the localized title string, so running under
            // another language posts to a different channel.
            String id = getResources().getString(getResourceId("title_warning", "string"));
            CharSequence notiName = getResources().getString(getResourceId("title_warning", "string"));
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, id)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(style)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // On O and later the channel is created with default importance and vibration. Older
            // versions instead take sound, vibration and lights defaults from the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(id, notiName, importance);
                notificationChannel.enableVibration(true);

                notificationManager.createNotificationChannel(notificationChannel);

            } else {
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }

            // Uses a fixed id, so a repeat call replaces the earlier notification instead of
            // adding another.
            notificationManager.notify(27, notificationBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView. If a name is missing, getIdentifier gives 0 and findViewById
     * returns null, and that null only fails later in setupUi.
     */
    private void bindViews(Bundle bundle) {
        inputField = (EditText) findViewById(getResourceId("input", "id"));
        resultField = (EditText) findViewById(getResourceId("result", "id"));
        
        encryptButton = (ImageView) findViewById(getResourceId("encrypt", "id"));
        decryptButton = (ImageView) findViewById(getResourceId("decrypt", "id"));
        copyInputButton = (ImageView) findViewById(getResourceId("copyInput", "id"));
        pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput", "id"));
        clearInputButton = (ImageView) findViewById(getResourceId("clearInput", "id"));
        copyResultButton = (ImageView) findViewById(getResourceId("copyResult", "id"));
        clearResultButton = (ImageView) findViewById(getResourceId("clearResult", "id"));
        pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult", "id"));
        
        developerLabel = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        
        prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        
        layout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate and wraps the base context in the saved language. Every string
        // later resolved through getResourceId therefore comes out in that locale.
        super.attachBaseContext(LocaleContextHelper.wrap(base, LocaleContextHelper.getSavedLanguage(base)));
    }

    //--- Shows the warning dialog and notification for a view tagged "Warning" ---//
    public void Warning(View view) {
        String viewTag = (String) view.getTag();
        if (viewTag != null) {
            switch (viewTag) {
                case "Warning":
                    dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null );

                    dialog = dialogBuilder.create();

                    // The rounded white-ish background's radius comes from screen density, but the
                    // int cast applies before the multiply. For example, density 2.75 becomes 2,
                    // giving a radius of 20 px.
                    final GradientDrawable gd = new GradientDrawable();
                    final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                    final int pixels = (int) scale * 10;
                    gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                    gd.setCornerRadius(pixels);

                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    // Clearing the decor view's color and setting gd as the window background lets
                    // the rounded corners show.
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(gd);

                    // Touching outside and pressing back are both disabled, so only the OK button,
                    // which has a null listener and just dismisses, closes the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    dialog.show();
                    showWarningNotification();
                    break;
       }
    }
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set.
        AppInitializer.initialize(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("activity_arrays", "layout")); 
        // This order matters because setupUi dereferences the views that bindViews assigns.
        bindViews(savedInstanceState);
        setupUi();
    }
  
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is inflated by name, while onOptionsItemSelected matches the item
        // through the compiled R.id.swap constant.
        getMenuInflater().inflate(getResourceId("swap","menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Looks up a resource id by name and type in this app's package
    public int getResourceId(String varName, String resType) {
    return getBaseContext().getResources().getIdentifier(varName, resType, getBaseContext().getPackageName());
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation just finishes this activity, revealing whatever lies beneath it in the
        // back stack.
        finish();
        return true;
    }  
  
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches exchange the two texts and differ only in the hints they set. For example,
        // input "abc" and result "xyz" become input "xyz" and result "abc"; a second tap swaps
        // them back and restores the original hints.
        switch (item.getItemId()) {

            case R.id.swap:

                if(swapped){
                    swapped = false;
                    EditText inputField = getInputField(ArraysActivity.this);
                    EditText resultField = getResultField(ArraysActivity.this);

                    inputField.setHint(getResources().getString(getResourceId("input", "string")));
                    resultField.setHint(getResources().getString(getResourceId("output", "string")));

                    String input = String.valueOf(inputField.getText());
                    String result = String.valueOf(resultField.getText());

                    inputField.setText(result);
                    resultField.setText(input);
                }else{
                    swapped = true;
                    EditText inputField = getInputField(ArraysActivity.this);
                    EditText resultField = getResultField(ArraysActivity.this);

                    inputField. setHint(getResources().getString(getResourceId("output", "string")));
                    resultField. setHint(getResources().getString(getResourceId("input", "string")));

                    String input = String.valueOf(inputField.getText());
                    String result = String.valueOf(resultField.getText());

                    inputField.setText(result);
                    resultField.setText(input);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        // Apply orientation when activity starts
        applyOrientation();
        super.onStart();
    }

    /**
     * Puts the result field's text on the clipboard, then shows a modal dialog repeating the
     * copied text, styled exactly as in Warning.
     */
    public void copyResult(TextView source) {
          ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).
          setPrimaryClip(ClipData.newPlainText(
          new String(Base64.decode("Y2xpcGJvYXJk", 0))
          , resultField.getText().toString())
          );

          dialogBuilder = new AlertDialog.Builder(this);
          dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
          dialogBuilder.setMessage(resultField.getText().toString());
          dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null );

          dialog = dialogBuilder.create();

          final GradientDrawable gd = new GradientDrawable();
          final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
          final int pixels = (int) scale * 10;
          gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
          gd.setCornerRadius(pixels);

          dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
          dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
          dialog.getWindow().setBackgroundDrawable(gd);

          dialog.setCanceledOnTouchOutside(false);
          dialog.setCancelable(false);

          dialog.show();
    }

    /**
     * Follows the same flow as copyResult, but for the input field. The system service name passed
     * to getSystemService is itself a Base64-decoded string.
     */
    public void copyInput(TextView source) {
          ((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)))).
          setPrimaryClip(ClipData.newPlainText(
          new String(Base64.decode("Y2xpcGJvYXJk", 0))
          , inputField.getText().toString())
          );

          dialogBuilder = new AlertDialog.Builder(this);
          dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
          dialogBuilder.setMessage(inputField.getText().toString());
          dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

          dialog = dialogBuilder.create();

          final GradientDrawable gd = new GradientDrawable();
          final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
          final int pixels = (int) scale * 10;
          gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
          gd.setCornerRadius(pixels);

          dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
          dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
          dialog.getWindow().setBackgroundDrawable(gd);

          dialog.setCanceledOnTouchOutside(false);
          dialog.setCancelable(false);

          dialog.show();
    }

}
