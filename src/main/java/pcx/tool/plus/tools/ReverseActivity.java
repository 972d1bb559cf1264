/*
 * Hosts a screen with an input field and a result field, binds its views and resources by name at
 * runtime, and attaches an external click listener to each image button, passing this activity so
 * those listeners can reach the fields through the static accessors. onCreate must set the layout,
 * then bind views, then build the UI, because initUi reads the fields that bindViews fills. The
 * options menu swaps the two fields' texts and hints, tracked by one flag. A warning dialog with a
 * matching notification, and two copy-to-clipboard actions, share the dialogBuilder and dialog
 * fields, each call replacing the previous dialog.
 */
package pcx.tool.plus.tools;

import android.annotation.SuppressLint;
import android.app.ActionBar;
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

import java.util.Objects;

import app.core.AppInitializer;
import app.core.EncryptListener;
import app.core.CopyInputListener;
import app.core.PasteInputListener;
import app.core.ClearInputListener;
import app.core.DecryptListener;
import app.core.CopyResultListener;
import app.core.PasteResultListener;
import app.core.ClearResultListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

public class ReverseActivity extends Activity {
    /**
     * Read by the swap menu item, both copy methods and the static accessors; both are null until
     * bindViews has run.
     */
    private EditText inputField, resultField;

    // Accessors for the click listener classes
    public static EditText getInputText(ReverseActivity activity) {
        // Returns the live view of the given instance, not a copy, so callers can both read and
        // change the field's text.
        return activity.inputField;
    }

    public static EditText getResultText(ReverseActivity activity) {
        return activity.resultField;
    }

    /**
     * These six buttons and the two below are only used in initUi, to attach a listener to each.
     */
    private ImageView copyInputButton, pasteInputButton, clearInputButton;

    private ImageView copyResultButton, pasteResultButton, clearResultButton;

    private ImageView encryptButton, decryptButton;

    /**
     * Private preference file named "mode"; initUi reads the background choice from it.
     */
    private SharedPreferences preferences;
    private LinearLayout linearLayout;
    private TextView developerText;
    /**
     * Shared by Warning, copyInput and copyResult; each call overwrites the builder and the dialog
     * with new ones.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    /**
     * False while the fields carry their normal hints; each swap tap flips it.
     */
    private boolean isChanging = false;

    public int getResourceId(String name, String class_name) {
        // Resolves resources by name at runtime and returns 0 when nothing matches, so renaming a
        // layout id, string or style breaks only at runtime, not at compile time.
        return getBaseContext().getResources().getIdentifier(name, class_name, getBaseContext().getPackageName());
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; called
     * earlier, every field stays null and initUi fails.
     */
    private void bindViews(Bundle savedInstanceState) {

        inputField = findViewById(getResourceId("input", "id"));
        resultField = findViewById(getResourceId("result", "id"));

        encryptButton = findViewById(getResourceId("encrypt", "id"));
        decryptButton = findViewById(getResourceId("decrypt", "id"));

        copyInputButton = findViewById(getResourceId("copyInput", "id"));
        pasteInputButton = findViewById(getResourceId("pasteInput", "id"));
        clearInputButton = findViewById(getResourceId("clearInput", "id"));

        copyResultButton = findViewById(getResourceId("copyResult", "id"));
        clearResultButton = findViewById(getResourceId("clearResult", "id"));
        pasteResultButton = findViewById(getResourceId("pasteResult", "id"));

        developerText = findViewById(getResourceId("PCDeveloper","id"));

        preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);


        linearLayout = findViewById(getResourceId("linearLayout", "id"));
    }


    public void Warning(View v) {
        // The view's tag chooses the action; a view without a tag does nothing.
        String tag = (String) v.getTag();
        if (tag == null) {
            return;
        }
        switch (tag) {
            // Only the tag "Warning" is handled; any other tag falls through the switch silently.
            case "Warning": {
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                dialog = dialogBuilder.create();
                GradientDrawable dialogLayout = new GradientDrawable();
                // The density is cast to int before multiplying, so fractional densities are
                // truncated: 2.75 gives 2 and a 20 px radius, and 0.75 gives 0, which means square
                // corners.
                int cornerRadius = 10 * (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
                // The fill colour comes from a Base64 literal decoded and parsed with
                // Color.parseColor, which throws if the decoded text is not a valid colour.
                dialogLayout.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                dialogLayout.setCornerRadius(cornerRadius);
                dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                // The transparent decor lets the rounded drawable's corners show instead of a
                // rectangular window background.
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(dialogLayout);
                // With both cancel paths off, only the positive button, whose null listener just
                // closes the dialog, can dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The notification is posted right after the dialog is shown, so any failure
                // inside it cannot stop the dialog.
                showWarningNotification();
                break;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale wrapper is applied before super, so every later resource lookup in this
        // activity uses the chosen locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.currentLocale(newBase)));
    }

    private void initUi() {
        applyOrientation();
        final ActionBar getActionBar = getActionBar();
        // getActionBar is dereferenced directly, so the activity's theme must provide an action
        // bar.
        getActionBar.setTitle(getResources().getString(getResourceId("reverse_encoder_decoder", "string")));
        getActionBar.setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        // A marquee scrolls only while the TextView is selected, so this call starts the
        // scrolling.
        developerText.setSelected(true);
        // Both the key and the compared value are decoded from Base64 literals; a missing key
        // yields "", which takes the else branch.
        String nighMode = preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "");
        if (Objects.equals(nighMode,new String(Base64.decode("dHJ1ZQ==", 0)))) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            @SuppressLint("MissingPermission") Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            linearLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // Each listener receives this activity, and through it the fields via the static
        // accessors.
        encryptButton.setOnClickListener(new EncryptListener(this));
        copyInputButton.setOnClickListener(new CopyInputListener(this));
        pasteInputButton.setOnClickListener(new PasteInputListener(this));
        clearInputButton.setOnClickListener(new ClearInputListener(this));
        decryptButton.setOnClickListener(new DecryptListener(this));
        copyResultButton.setOnClickListener(new CopyResultListener(this));
        pasteResultButton.setOnClickListener(new PasteResultListener(this));
        clearResultButton.setOnClickListener(new ClearResultListener(this));
    }

    private void applyOrientation() {
        // The default "false" matches none of "0", "1" or "2", so without a saved choice the
        // requested orientation is left unchanged.
        String state = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");

        // "0" is tested in its own if; for "0" the following if/else chain then matches nothing,
        // so only BEHIND is applied.
        if (Objects.equals(state, "0")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);//Phone Setting
        }
        if (Objects.equals(state, "1")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Portrait
        } else if (Objects.equals(state, "2")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //Landscape
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view exists.
        AppInitializer.init(this,"fn.android.studip");
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, which looks the views up in it.
        setContentView(getResourceId("activity_reverse", "layout"));
        bindViews(savedInstanceState);
        initUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated by resource name, but the handler below matches R.id.swap at
        // compile time, so the menu file must declare that id.
        getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation just finishes this activity instead of starting a parent activity.
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = true;
        // Returns true when the swap item is handled, so the event is consumed; other items go to
        // the default handling.
        switch (item.getItemId()) {
            // Toggles the roles of the two fields
            case R.id.swap: {
                // Both branches exchange the texts the same way; only the hints depend on the
                // flag. With input "abc" and result "xyz", one tap gives input "xyz" and result
                // "abc" with swapped hints, and a second tap restores both.
                if (isChanging) {
                    isChanging = false;
                    inputField.setHint(getResources().getString(getResourceId("input", "string")));
                    resultField.setHint(getResources().getString(getResourceId("output", "string")));
                    // Both texts are read before either field is written; writing first would lose
                    // one of the values.
                    String originInput = String.valueOf(inputField.getText());
                    String originResult = String.valueOf(resultField.getText());
                    inputField.setText(originResult);
                    resultField.setText(originInput);
                } else {
                    isChanging = true;
                    inputField.setHint(getResources().getString(getResourceId("output", "string")));
                    resultField.setHint(getResources().getString(getResourceId("input", "string")));
                    String originInput = String.valueOf(inputField.getText());
                    String originResult = String.valueOf(resultField.getText());
                    inputField.setText(originResult);
                    resultField.setText(originInput);
                }
                break;
            }
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    @Override
    protected void onStart() {
        // Called before super.onStart so an orientation chosen elsewhere in the app applies each
        // time the screen becomes visible, not only on creation.
        applyOrientation();
        super.onStart();
    }

    private void showWarningNotification() {
        // Any exception in building or posting the notification is printed and swallowed, so the
        // warning dialog stays usable.
        try {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Intent launchIntent = null;
            try {
                launchIntent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.tools.ReverseActivity"));
            } catch (ClassNotFoundException e) {
                // NoClassDefFoundError is an Error, not an Exception, so the outer catch does not
                // stop it from propagating.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Tapping the notification clears the existing task and starts this activity fresh in
            // a new one.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, launchIntent, 0);
            Context context = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id and name both come from a localized string, so running under another
            // locale creates a separate channel.
            String channelId = getResources().getString(getResourceId("title_warning","string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));
            // Priority, sound and defaults take effect only before Android O; from O on, the
            // channel's importance governs alerting.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    context,channelId)
                    .setSmallIcon(getResourceId("ic_notification","drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher","drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning","string")))
                    .setContentText(getResources().getString(getResourceId("message_warning","string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(bigTextStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Notification channels exist only from API 26; creating one with an existing id
            // leaves its importance as first set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }

            // The fixed id 27 makes a repeated warning replace the earlier notification instead of
            // adding another.
            notificationManager.notify(27,builder.build());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void copyInput(TextView textview) {
        // The service name and the clip label are decoded from Base64 literals; the result is cast
        // to ClipboardManager, so a name for another service would fail the cast.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
        ClipData clip = null;

        // Copies the input text as it is now, as plain text; an empty field copies an empty string
        // and shows an empty message.
        clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputField.getText()
                .toString());
        clipboard.setPrimaryClip(clip);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        // The dialog echoes the copied text, with the same rounded styling and dismissal rules as
        // the warning dialog.
        dialogBuilder.setMessage(inputField.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable dialogLayout = new GradientDrawable();
        int cornerRadius = 10 * (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
        dialogLayout.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        dialogLayout.setCornerRadius(cornerRadius);
        dialog.getWindow()
                .getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogLayout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void copyResult(TextView textview) {
        // Same flow as copyInput, but for the result field, and the clipboard is looked up through
        // the CLIPBOARD_SERVICE constant.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = null;

        clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultField.getText()
                .toString());
        clipboard.setPrimaryClip(clip);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultField.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable dialogLayout = new GradientDrawable();
        // The same truncating radius calculation as in Warning, so fractional densities round down
        // here too.
        int cornerRadius = 10 * (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
        dialogLayout.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        dialogLayout.setCornerRadius(cornerRadius);
        dialog.getWindow()
                .getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogLayout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
