/*
 * Runs a screen with an input field and a result field, a row of icon buttons whose click handlers
 * are separate listener objects given this activity, and a menu action that exchanges the two
 * fields' texts and hints. onCreate runs the app initializer, sets the layout, binds every view by
 * resource name through getResourceId, and then calls setupUi. setupUi applies the stored
 * orientation, styles a scrolling label, picks the background from stored preferences and attaches
 * the listeners. The listeners reach the private text fields through the static getInput and
 * getResult accessors. Warning and the two copy methods each build a rounded alert dialog that
 * can't be cancelled, and Warning also posts a notification.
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.LocaleContextWrapper;
import app.core.AppInitializer;
import support.EncryptClickListener;
import support.CopyInputClickListener;
import support.PasteInputClickListener;
import support.ClearInputClickListener;
import support.DecryptClickListener;
import support.CopyResultClickListener;
import support.PasteResultClickListener;
import support.ClearResultClickListener;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

/**
 * The dialogBuilder and dialog fields are shared by every method that shows an alert, so only the
 * most recently built dialog stays referenced.
 */
public class UppercaseActivity extends Activity {

    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    /**
     * Tracks which way the hints point; false means the input field shows the input hint. It flips
     * on each swap menu selection.
     */
    private boolean swapped = false;
    private ImageView encryptButton;
    private ImageView copyInputButton;
    private ImageView pasteInputButton;
    private ImageView clearInputButton;
    private ImageView decryptButton;
    private ImageView copyResultButton;
    private ImageView clearResultButton;
    private ImageView pasteResultButton;

    /**
     * Scrolling label; marquee scrolling only runs while the view is selected, which setupUi sets.
     */
    private TextView DeveloperLabel;
    /**
     * Private preferences file named "mode", read in setupUi to choose the background.
     */
    private SharedPreferences preferences;

    private LinearLayout linearLayout;

    /**
     * Static accessor so listener classes built with this activity can reach the private input
     * field; it returns null if called before bindViews.
     */
    public static EditText getInput(UppercaseActivity activity) {
        return activity.inputText;
    }

    private EditText inputText;
    /**
     * Reads the "orientation" key from the default preferences: "0" selects behind, "1" portrait
     * and "2" landscape. Any other value, including the "false" default when the key is unset,
     * leaves the requested orientation unchanged. Called from setupUi and again on each onStart,
     * so a value changed elsewhere takes effect when the screen comes back.
     */
    private void applyOrientation() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String orientation = defaultSharedPreferences.getString("orientation", "false");
        if ("0".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
            return;
        }
        if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Must run after bindViews, because every view and the preferences field stay null until then;
     * getActionBar also assumes the theme provides an action bar.
     */
    private void setupUi() {
        applyOrientation();
        getActionBar().setTitle(getResources().getString(getResourceId("uppercase_encoder_decoder","string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        DeveloperLabel.setTextSize(20);
        DeveloperLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A Base64-decoded string is parsed as a colour for the label text; Color.parseColor
        // throws if it isn't a valid colour string.
        String str = new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0));
        DeveloperLabel.setText(getResources().getString(getResourceId("message_warning","string")));
        DeveloperLabel.setTextColor(Color.parseColor(str));
        DeveloperLabel.setSelected(true);

        // Compares a stored preference value with a Base64-decoded string. When they match, the
        // system wallpaper drawable becomes the layout background; otherwise a fixed colour parsed
        // from another decoded string is used.
        if (preferences.getString(new String(android.util.Base64.decode("bmlnaHQ=", 0)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", 0)))) {
            WallpaperManager wpm = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wpm.getDrawable();
            linearLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // Each listener gets this activity so it can use the activity's public members; this
        // activity only sets which listener answers which button.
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
     * Builds and posts a notification repeating the warning text; tapping it reopens this
     * activity. Any Exception along the way is caught and printed, so a failure only loses the
     * notification and never reaches Warning.
     */
    private void showWarningNotification() {
        try {

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Context context = getApplicationContext();
            Class<?> cls = null;
            try {
                // Looks up this same class by its full name; a missing class is rethrown as an
                // Error, which the outer catch of Exception does not catch.
                cls = Class.forName("pcx.tool.plus.tools.UppercaseActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(context, cls);
            // NEW_TASK is required because the activity is started from the application context;
            // CLEAR_TASK removes the existing task's activities first, so the tap opens this
            // screen anew.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            Context con = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
            // The localized warning title serves as both channel ID and channel name, so the
            // channel ID differs between app languages.
            String channelID = getResources().getString(getResourceId("title_warning", "string"));
            CharSequence name = getResources().getString(getResourceId("title_warning", "string"));
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationCompat.Builder builder = new NotificationCompat.Builder(con, channelID)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(resultPendingIntent)
                    .setStyle(bigTextStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));


            // From API 26 on, a notification is only shown if its channel exists, so the channel
            // is created before notify; creating it again with the same ID doesn't add a second
            // channel. Older versions take sound, vibration and lights from the builder defaults
            // instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelID, name, importance);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }

            // With the fixed ID 27, each repeat replaces the earlier notification instead of
            // adding another.
            notificationManager.notify(27, builder.build());
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Static accessor for the result field, used by listener classes in the same way as getInput.
     */
    public static EditText getResult(UppercaseActivity activity) {
        return activity.resultText;
    }

    private EditText resultText;

    /**
     * Every view is found by name through getResourceId; a name missing from the layout gives ID 0
     * and a null view, which then fails in setupUi. The bundle argument is accepted but not read.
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

        DeveloperLabel = (TextView) findViewById(getResourceId("PCDeveloper","id"));

        // Uses a separate private file, not the default preferences that applyOrientation reads.
        preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);

        linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

    /**
     * Click handler called from the layout by name, which is why it is public and takes a View. It
     * acts only when the clicked view's tag is exactly "Warning"; a null or different tag does
     * nothing.
     */
    public void Warning(View view) {


        String tag = (String) view.getTag();
        if (tag != null) {

            switch (tag) {
                case "Warning":
                    dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning","string")));
                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
                    dialog = dialogBuilder.create();
                    GradientDrawable shape = new GradientDrawable();

                    // Density is truncated to an int, so 2.75 becomes 2 and the corner radius is
                    // 20 px; a density below 1 gives 0 and square corners.
                    final int scale = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                    String color1 = new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0));

                    shape.setColor(Color.parseColor(color1));
                    shape.setCornerRadius(10 * scale);
                    // The window is changed after create and before show so the animation and
                    // rounded background apply on first display; the decor view is made
                    // transparent so only the rounded shape shows.
                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(shape);
                    // Touches outside the dialog and the back key are both ignored, so the OK
                    // button is the only way to close it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The notification is posted after the dialog is shown, so a notification
                    // failure, which is caught inside, doesn't stop the dialog.
                    showWarningNotification();
                    return;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the locale that LocaleContextWrapper.getLocale returns.
        // Later resource lookups, including getResourceId through getBaseContext, then resolve
        // strings for that locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLocale(base)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate with a fixed string argument.
        AppInitializer.init(this, "fn.android.stud" + "ip");
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById searches it.
        setContentView(getResourceId("activity_uppercase","layout"));
        bindViews(savedInstanceState);
        setupUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource named swap; its item R.id.swap is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(getResourceId("swap","menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Both swap branches exchange the two texts and differ only in the hints and the new value
        // of swapped. Example: input "abc" and result "ABC" become input "ABC" and result "abc",
        // and a second swap brings them back.
        switch (item.getItemId()) {
            case R.id.swap:
                if (this.swapped) {
                    this.swapped = false;
                    this.inputText.setHint(getResources().getString(getResourceId("input","string")));
                    this.resultText.setHint(getResources().getString(getResourceId("output","string")));
                    String input = String.valueOf(this.inputText.getText());
                    String result = String.valueOf(this.resultText.getText());
                    this.inputText.setText(result);
                    this.resultText.setText(input);
                    break;
                } else {
                    this.swapped = true;
                    this.inputText.setHint(getResources().getString(getResourceId("output","string")));
                    this.resultText.setHint(getResources().getString(getResourceId("input","string")));
                    String result = String.valueOf(this.resultText.getText());
                    String input = String.valueOf(this.inputText.getText());
                    this.inputText.setText(result);
                    this.resultText.setText(input);
                    break;
                }
            default:
                // Any other item, including the home arrow, goes to the default handling, which
                // returns its own result.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }


    @Override
    protected void onStart() {
        // The orientation is requested before super.onStart, so the screen is laid out in that
        // orientation when it becomes visible.
        applyOrientation();
        super.onStart();
    }

    /**
     * Copies the result field's text, not the passed TextView's, as a plain-text clip whose label
     * is a Base64-decoded string. It then shows that text in the same rounded dialog that Warning
     * uses. The parameter is not read.
     */
    public void copyResultToClipboard(TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk",0)), resultText.getText().toString());
        clipboard.setPrimaryClip(clip);

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
        dialogBuilder.setMessage(resultText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable shape = new GradientDrawable();

        final int scale = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        String color1 = new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0));

        shape.setColor(Color.parseColor(color1));
        shape.setCornerRadius(10 * scale);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(shape);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void copyInputToClipboard(TextView textView) {
        // Works like copyResultToClipboard but for the input field; here the system service name
        // is a Base64-decoded string, and the cast assumes the service returned is a
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk",0)));
        ClipData clip = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk",0)), inputText.getText().toString());
        clipboard.setPrimaryClip(clip);

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
        dialogBuilder.setMessage(inputText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable shape = new GradientDrawable();

        final int scale = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        String color1 = new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0));

        shape.setColor(Color.parseColor(color1));
        shape.setCornerRadius(10 * scale);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(shape);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * gets resource with specific type by name
     * @param res  resource name
     * @param type resource type
     * @return resource id, or 0 if none is found
     */
    public int getResourceId(String res, String type) {
        // getIdentifier searches by name on every call, so nothing is cached. A wrong name or type
        // returns 0, which makes findViewById return null and getString throw
        // Resources.NotFoundException.
        return getBaseContext().getResources().getIdentifier(res, type, getBaseContext().getPackageName());
    }

}
