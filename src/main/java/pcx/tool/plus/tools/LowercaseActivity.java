/*
 * An Android screen with an input field, a result field and image buttons to encode, decode, copy,
 * paste and clear. Each button's click handling is handed to a listener object built with this
 * activity, and the static getters give code holding the activity its two text fields. onCreate
 * lays out the screen by resource name, then bindViews fills the fields and setupUi styles the
 * screen and attaches the listeners. Warning, copyResult and copyInput build the same styled
 * dialog, which cannot be dismissed by touching outside it, and store it in shared fields; Warning
 * also posts a notification. A menu action swaps the two texts, and the screen orientation comes
 * from a preference applied at setup and on each start.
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
import app.core.EncryptClickListener8;
import app.core.CopyInputClickListener8;
import app.core.PasteInputClickListener8;
import app.core.ClearInputClickListener8;
import app.core.DecryptClickListener8;
import app.core.CopyResultClickListener7;
import app.core.PasteResultClickListener7;
import app.core.ClearResultClickListener7;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Lowercase encoder/decoder screen.
 */
public class LowercaseActivity extends Activity {

    /**
     * Preferences from the private "mode" file, set in bindViews; setupUi reads them only to
     * choose the background.
     */
    private SharedPreferences prefs;
    private EditText inputField;
    private EditText resultField;
    private ImageView encryptButton;
    private ImageView decryptButton;
    private ImageView copyInputButton;
    private ImageView copyResultButton;
    private ImageView clearInputButton;
    private ImageView clearResultButton;
    private ImageView pasteInputButton;
    private ImageView pasteResultButton;
    /**
     * Starts false and flips on every swap menu tap; it chooses which pair of hints the fields
     * get.
     */
    private boolean swapped = false;
    /**
     * Shared by Warning, copyResult and copyInput; each call replaces the previous builder and
     * dialog.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    /**
     * Scrolling marquee line at the top of the screen, filled in setupUi with the warning message.
     */
    private TextView developerText;
    private LinearLayout rootLayout;

    /**
     * Set up title, marquee text, background and click listeners.
     */
    private void setupUi() {
        // Reads prefs and every view field, so it must run after bindViews; onCreate keeps that
        // order.
        applyOrientation();
        // The title is looked up by resource name through getResourceId, so it follows the locale
        // applied in attachBaseContext.
        getActionBar().setTitle(getResources().getString(getResourceId("lowercase_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        // A marquee only scrolls while its TextView is selected, so this call starts the
        // animation.
        developerText.setSelected(true);
        // A stored string equal to the decoded constant selects the wallpaper background; any
        // other value selects the fixed color in the else branch.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
            // Gets the current system wallpaper as a Drawable and uses it as the root layout's
            // background.
            Drawable myIcon = WallpaperManager.getInstance(LowercaseActivity.this).getDrawable();
            rootLayout.setBackgroundDrawable(myIcon);
        } else {
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
        }
        // Each listener receives this activity, and the static getters below give code holding it
        // the input and result fields.
        encryptButton.setOnClickListener(new EncryptClickListener8(this));
        copyInputButton.setOnClickListener(new CopyInputClickListener8(this));
        pasteInputButton.setOnClickListener(new PasteInputClickListener8(this));
        clearInputButton.setOnClickListener(new ClearInputClickListener8(this));
        decryptButton.setOnClickListener(new DecryptClickListener8(this));
        copyResultButton.setOnClickListener(new CopyResultClickListener7(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener7(this));
        clearResultButton.setOnClickListener(new ClearResultClickListener7(this));
    }

    /**
     * Find the views and load the preferences.
     *
     * @param savedInstanceState
     */
    private void bindViews(Bundle savedInstanceState) {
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
        developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        // Loaded after the views, but setupUi is the first code to read it, so this order is
        // enough.
        prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

    /**
     * Create the activity.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Initialize app core
        AppInitializer.init(this, "fn.android.studip");

        // Initialize Activity
        super.onCreate(savedInstanceState);

        // Layout
        setContentView(getResourceId("activity_lowercase", "layout"));

        // Views
        bindViews(savedInstanceState);

        // UI
        setupUi();
    }

    /**
     * Call Dialog.
     *
     * @param v
     */
    public void Warning(View v) {
        // Only a tag of exactly "Warning" does anything; a null tag or any other tag leaves the
        // method without a dialog or notification.
        String currentOption = (String) v.getTag();
        if (currentOption != null) {
            switch (currentOption) {

                case "Warning":

                    dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                    // A null listener means the OK button only closes the dialog, and it is the
                    // only way to close it because cancelling is turned off below.
                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                    dialog = dialogBuilder.create();
                    // Set corner radius
                    GradientDrawable drawable = new GradientDrawable();
                    // Density is truncated to an int, so 2.75 becomes 2 and the radius becomes 20
                    // pixels; a density below 1, such as 0.75, gives 0 and square corners.
                    int cornerRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;

                    drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
                    drawable.setCornerRadius(cornerRadius * 10);
                    // The animation style is set on the window attributes before show, so it
                    // already applies to the dialog's entrance.
                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    // The decor view is made transparent so that only the rounded drawable shows
                    // and its corners are not filled in.
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(drawable);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                    // Runs only after the dialog is shown, so every warning tap produces both the
                    // dialog and the notification.
                    showWarningNotification();
                    break;
            }
        }
    }

    // Method to show notification
    private void showWarningNotification() {
        // Any Exception thrown while building or posting the notification is printed and ignored,
        // so the dialog already shown stays up.
        try {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Intent intent;
            try {
                // The intent targets this same activity, so tapping the notification reopens this
                // screen.
                intent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.tools.LowercaseActivity"));
            } catch (ClassNotFoundException e) {
                // NoClassDefFoundError is an Error, not an Exception, so it escapes the outer
                // catch block.
                throw new NoClassDefFoundError(e.getMessage());
            }
            // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task with any
            // existing activities of that task removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Create a PendingIntent to launch a specific activity
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            // The application context is used for the notification service so nothing holds onto
            // this activity.
            Context context = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel id
            String channelId = getResources().getString(getResourceId("title_warning", "string"));
            // Channel Name
            String channelName = getResources().getString(getResourceId("title_warning", "string"));
            // The channel id and channel name are both read from the same title_warning string.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent) // Attach the PendingIntent to the notification
                    .setStyle(bigText)
                    .setAutoCancel(true) // Dismiss notification on tap
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // On API 26 and above, sound and importance come from the channel, so setPriority and
            // setSound on the builder only take effect on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // If a channel with this id already exists, creating it again does not change its
                // importance.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
            } else {
                // Before Android 8 (API level 26), use default sound, vibration and lights
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }

            // Show notification
            notificationManager.notify(27, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * copy result on modern dialog.
     *
     * @param view
     */
    public void copyResult(TextView view) {

        // The copied text is read from resultField when the button is tapped, and the same text is
        // then shown as the dialog message.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultField.getText().toString());
        clipboard.setPrimaryClip(clip);
        // This will instantiate an AlertDialog.Builder
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultField.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        // Set corner radius
        GradientDrawable drawable = new GradientDrawable();
        // Same radius calculation as in Warning: density 3.0 gives 3, and times 10 gives 30
        // pixels.
        int cornerRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;

        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        drawable.setCornerRadius(cornerRadius * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * copy input on modern dialog.
     *
     * @param view
     */
    public void copyInput(TextView view) {

        // The system service is looked up with a name decoded at run time and cast to
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
        // Copies whatever inputField holds at this moment; an empty field copies an empty string
        // and shows an empty message.
        ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputField.getText().toString());
        clipboard.setPrimaryClip(clip);
        // This will instantiate an AlertDialog.Builder
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(inputField.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        // Set corner radius
        GradientDrawable drawable = new GradientDrawable();
        int cornerRadius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        drawable.setCornerRadius(cornerRadius * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Menu.
     *
     * @param menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is found by name, while onOptionsItemSelected matches its item through
        // R.id.swap directly.
        getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Back on Home
     */
    @Override
    public boolean onNavigateUp() {
        // Up navigation simply closes this activity, returning to whatever screen is beneath it in
        // the back stack.
        finish();
        return true;
    }

    /**
     * Swap Menu.
     *
     * @param item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the swap item is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            // Swap menu item
            case R.id.swap:
                // The first tap puts the output hint on the input field and exchanges the two
                // texts. The next tap restores the original hints and exchanges the texts back.
                if (!swapped) {
                    swapped = true;
                    inputField.setHint(getResources().getString(getResourceId("output", "string")));
                    resultField.setHint(getResources().getString(getResourceId("input", "string")));
                    // Both branches exchange the texts, so any tap swaps them: input "abc" and
                    // result "xyz" become input "xyz" and result "abc", and the next tap restores
                    // them.
                    String inputString = String.valueOf(resultField.getText());
                    String resultString = String.valueOf(inputField.getText());
                    inputField.setText(inputString);
                    resultField.setText(resultString);
                } else {
                    swapped = false;
                    inputField.setHint(getResources().getString(getResourceId("input", "string")));
                    resultField.setHint(getResources().getString(getResourceId("output", "string")));
                    String inputString = String.valueOf(inputField.getText());
                    String resultString = String.valueOf(resultField.getText());
                    inputField.setText(resultString);
                    resultField.setText(inputString);
                }
                return true;
            // Items other than swap, such as the home button, get the default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * get EditText by input.
     *
     * @return EditText.
     */
    public static EditText getInputField(LowercaseActivity instance) {
        // Returns null until bindViews has run during onCreate.
        return instance.inputField;
    }

    /**
     * get EditText by result
     *
     * @return EditText.
     */
    public static EditText getResultField(LowercaseActivity instance) {
        // Same as getInputField: null until bindViews has assigned the field.
        return instance.resultField;
    }

    /**
     * @param prefixString The String of prefix name Resource.
     * @param suffixString The String of suffix type Resource.
     * @return The resource integer Identifier of id, string, etc.
     */
    public int getResourceId(String prefixString, String suffixString) {
        // getIdentifier returns 0 when no resource has that name and type; for example, ("input",
        // "id") resolves the view id named input in this package.
        return getBaseContext().getResources().getIdentifier(prefixString, suffixString, getBaseContext().getPackageName());
    }

    /**
     * Get the locale saved with the apply to all context.
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the saved language before anything else, so every
        // getResourceId lookup in this class resolves strings for that locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
    }

    @Override
    protected void onStart() {
        // The preference is applied on every start, not only at creation, so its current value
        // takes effect whenever the screen is shown again.
        applyOrientation();
        super.onStart();
    }

    /**
     * Change orientation
     */
    private void applyOrientation() {
        // This local variable shadows the prefs field; it reads the default preferences, not the
        // "mode" file.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LowercaseActivity.this);

        // The default "false" matches none of the cases below, so without a stored value the
        // requested orientation is left unchanged.
        String orientation = prefs.getString("orientation", "false");

        if ("0".equals(orientation)) {
            // "0" makes this activity follow the orientation of the activity below it in the
            // stack.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
