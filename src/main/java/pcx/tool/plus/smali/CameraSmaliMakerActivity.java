/*
 * Runs a screen whose buttons, text views and seek bar are looked up by resource name and handed
 * to listener classes in app.core. Each of those listeners is constructed with this activity.
 * Public static accessors expose the private views, dialog fields and seek value to code outside
 * the class. onCreate runs a fixed order: initialise, set the layout, bindViews to fill the
 * fields, then setupUi to style them and attach listeners. The screen also applies a stored
 * orientation, picks its background from a stored preference, and can show a warning dialog plus a
 * notification or copy the result text to the clipboard.
 */
package pcx.tool.plus.smali;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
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
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class CameraSmaliMakerActivity extends Activity {

    private TextView resultText;
    private EditText titleEdit;
    private TextView developerText;
    private SeekBar seekBar;
    private Button savedButton;
    private Button converterButton;
    private TextView codeSmaliText;
    private Button shareButton;
    private Button copyButton;
    private Button clearButton;
    /**
     * Backed by the private "mode" preferences file, assigned in bindViews and read in setupUi. It
     * is a different file from the default preferences read for orientation.
     */
    private SharedPreferences prefs;
    private EditText openEdit;
    private LinearLayout layout;
    private TextView androidManifestText;
    private TextView codeAndroidManifestText;

    /**
     * Both dialog fields are overwritten each time Warning or copyToClipboard builds a dialog, so
     * only the most recent builder and dialog are kept.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    /**
     * Starts at 0 and is touched only through getSeekValue and setSeekValue.
     */
    private double seekValue = 0;

    /**
     * Static accessors like this take the activity as an argument, so code outside the class can
     * reach its private fields.
     */
    public static EditText getTitleEdit(final CameraSmaliMakerActivity activity) {
        return activity.titleEdit;
    }

    public static void setDialogBuilder(final CameraSmaliMakerActivity activity, AlertDialog.Builder builder) {
        activity.dialogBuilder = builder;
    }

    public static void setDialog(final CameraSmaliMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static EditText getOpenEdit(final CameraSmaliMakerActivity activity) {
        return activity.openEdit;
    }

    public static AlertDialog getDialog(final CameraSmaliMakerActivity activity) {
        return activity.dialog;
    }

    public static TextView getCodeSmali(final CameraSmaliMakerActivity activity) {
        return activity.codeSmaliText;
    }

    /**
     * Values "0", "1" and "2" map to behind, portrait and landscape. The default "false", or any
     * other value, matches no branch and leaves the current requested orientation unchanged.
     */
    private void applyOrientation() {
        String orientation = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("orientation", "false");
        if ("0".equals(orientation)) {
            CameraSmaliMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            CameraSmaliMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            CameraSmaliMakerActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Dereferences every view field, so it must run after bindViews has assigned them.
     */
    private void setupUi() {
        applyOrientation();
        getActionBar().setTitle(getResources().getString(getResourceId("camera_maker", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        // A marquee only scrolls while the view is selected, which is why setSelected(true)
        // follows below.
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        // The text colour is parsed from a Base64-decoded string. Color.parseColor throws
        // IllegalArgumentException if the decoded text is not a valid colour.
        developerText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
        developerText.setSelected(true);
        // Compares a value from the "mode" file, with both key and expected value Base64-decoded.
        // A missing key yields "", which never matches, so the else branch applies.
        if (prefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", 0)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", 0)))) {
            // The current system wallpaper drawable becomes the layout background.
            WallpaperManager wm = WallpaperManager.getInstance(CameraSmaliMakerActivity.this);
            Drawable wallpaper = wm.getDrawable();
            layout.setBackgroundDrawable(wallpaper);
        } else {
            layout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", 0))));
        }
        // All five buttons get the same red-to-blue gradient, a 20 px corner radius and a white
        // ripple.
        styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

        // Each listener receives this activity when it is built.
        converterButton.setOnClickListener(new app.core.ConverterClickListener20(this));

        savedButton.setOnClickListener(new app.core.SavedClickListener27(this));

        copyButton.setOnClickListener(new app.core.CopyClickListener28(this));

        clearButton.setOnClickListener(new app.core.ClearClickListener28(this));

        shareButton.setOnClickListener(new app.core.ShareClickListener27(this));

        seekBar.setOnSeekBarChangeListener(new app.core.SeekBarChangeListener11(this));
    }

    /**
     * Any Exception thrown while building or posting the notification is only printed, so the
     * caller's dialog flow is not interrupted.
     */
    private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Context context = getApplicationContext();
            Intent notificationIntent = null;
            try {
                // The NoClassDefFoundError rethrown below is an Error, not an Exception, so it
                // escapes the outer catch.
                notificationIntent = new Intent(context, Class.forName("pcx.tool.plus.smali.CameraSmaliMakerActivity"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The tapped notification starts this activity in a new task and clears any task
            // already holding it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 and flags 0 mean every call describes the same PendingIntent.
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id and name are both the localized title string, so a different locale
            // produces a different channel id.
            String channelId = getResources().getString(getResourceId("title_warning", "string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));
            // Marked ongoing and auto-cancel at once, with maximum priority and the default
            // notification sound.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(intent)
                    .setStyle(bigTextStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From API 26 a notification is posted only to an existing channel, so the channel is
            // created first. Older versions use builder defaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.enableVibration(true);
                manager.createNotificationChannel(notificationChannel);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }
            // The fixed id 27 makes a later warning replace the earlier notification rather than
            // add a second one.
            manager.notify(27, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TextView getAndroidManifest(CameraSmaliMakerActivity activity) {
        return activity.androidManifestText;
    }

    public static AlertDialog.Builder getDialogBuilder(CameraSmaliMakerActivity activity) {
        return activity.dialogBuilder;
    }

    public static double getSeekValue(CameraSmaliMakerActivity activity) {
        return activity.seekValue;
    }

    public static void setSeekValue(CameraSmaliMakerActivity activity, double seekValue) {
        activity.seekValue = seekValue;
    }

    public static TextView getCodeAndroidManifest(CameraSmaliMakerActivity activity) {
        return activity.codeAndroidManifestText;
    }

    public static TextView getResult(CameraSmaliMakerActivity activity) {
        return activity.resultText;
    }

    /**
     * Each view is resolved at runtime through getResourceId rather than generated R ids. A
     * misspelt name gives id 0.
     */
    private void bindViews(android.os.Bundle savedInstanceState) {

        copyButton = findViewById(getResourceId("copy", "id"));

        clearButton = findViewById(getResourceId("clear", "id"));

        shareButton = findViewById(getResourceId("share", "id"));

        savedButton = findViewById(getResourceId("saved", "id"));

        titleEdit = findViewById(getResourceId("title", "id"));

        resultText = findViewById(getResourceId("result", "id"));

        openEdit = findViewById(getResourceId("openEdt", "id"));

        seekBar = findViewById(getResourceId("seekBar", "id"));

        codeSmaliText = findViewById(getResourceId("CodeSmali", "id"));

        converterButton = findViewById(getResourceId("converter", "id"));

        developerText = findViewById(getResourceId("PCDeveloper", "id"));

        prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);

        layout = findViewById(getResourceId("linearLayout", "id"));

        androidManifestText = findViewById(getResourceId("AndroidManifest", "id"));

        codeAndroidManifestText = findViewById(getResourceId("CodeAndroidManifest", "id"));
    }

    /**
     * Its public void signature with a single View parameter fits an android:onClick handler. It
     * acts only when the view's tag is exactly "Warning". A null or different tag does nothing.
     */
    public void Warning(final View _view) {
        String _tag = (String) _view.getTag();
        if (_tag != null) {
            switch (_tag) {
                case "Warning":

                    dialogBuilder = new AlertDialog.Builder(this);

                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));

                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));

                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                    dialog = dialogBuilder.create();
                    android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
                    // Density is truncated to an int. At density 2.75 this gives 2, so the corner
                    // radius is 20 px. At density 0.75 it gives 0, so the corners are square.
                    int _radius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);

                    d.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
                    d.setCornerRadius(10 * _radius);

                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(d);
                    // With both cancel paths disabled, the positive button is the only way to
                    // close the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                    // Posted after the dialog is shown, so a notification failure cannot stop the
                    // dialog from appearing.
                    showWarningNotification();
                    break;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored locale before any resources are read, so every
        // getString in this class is localized.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase)));
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout exists.
        app.core.AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        // The layout is found by name, like every other resource in this class.
        setContentView(getResourceId("activity_camera_smali_maker", "layout"));
        bindViews(savedInstanceState);
        setupUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // Returning true makes the inflated menu visible.
        int _id = getResourceId("PCDeveloper", "menu");
        getMenuInflater().inflate(_id, _menu);
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        this.finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        switch (_item.getItemId()) {
            // Menu item that opens the still image camera
            case R.id.preview:

                // Starts the system still-image camera.
                startActivity(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
                return true;
            default:
                return super.onOptionsItemSelected(_item);
        }
    }

    @Override
    protected void onStart() {
        // Re-reads the orientation on every start, so a preference changed on another screen
        // applies when the user returns here.
        applyOrientation();
        super.onStart();
    }

    /**
     * Uses one radius for all four corners, in pixels. Corner radii are x,y pairs in the order
     * top-left, top-right, bottom-right, bottom-left. With RIGHT_LEFT the first colour sits at the
     * right edge. For the calls above, red is on the right fading to blue on the left. Any colour
     * string that fails to parse throws IllegalArgumentException.
     */
    public void styleButton(View button, String startColor, String endColor, double cornerRadius, String rippleColor) {
        Double topStart = new Double(cornerRadius);
        Double topEnd = new Double(cornerRadius);
        Double bottomEnd = new Double(cornerRadius);
        Double bottomStart = new Double(cornerRadius);
        GradientDrawable shape = new GradientDrawable();
        int color1 = android.graphics.Color.parseColor(startColor);
        int color2 = android.graphics.Color.parseColor(endColor);
        GradientDrawable backgroundGradient = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{
                        color1,
                        color2
                }
        );
        float radius1 = topStart.floatValue();
        float radius2 = topEnd.floatValue();
        float radius3 = bottomEnd.floatValue();
        float radius4 = bottomStart.floatValue();
        backgroundGradient.setCornerRadii(new float[]{
                radius1, radius1,
                radius2, radius2,
                radius3, radius3,
                radius4, radius4
        });
        int maskColor = android.graphics.Color.parseColor(rippleColor);
        // A ColorStateList whose only state set is empty matches every state, so the ripple is
        // always maskColor. With a null mask, the ripple is bounded by the gradient's rounded
        // shape.
        RippleDrawable rippleDrawable = new RippleDrawable(
                new ColorStateList(new int[][]{new int[0]}, new int[]{maskColor}),
                backgroundGradient,
                null
        );
        button.setBackground(rippleDrawable);
    }

    /**
     * Copies the current text of resultText, using the same Base64-decoded string as both the
     * system service name and the clip label. It then shows that text in a dialog built exactly
     * like the warning dialog.
     */
    public void copyToClipboard(TextView textView) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)));
        android.content.ClipData clip = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
        clipboard.setPrimaryClip(clip);

        dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));

        dialogBuilder.setMessage(resultText.getText().toString());

        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        int _radius = (int) (getApplicationContext().getResources().getDisplayMetrics().density);

        d.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
        d.setCornerRadius(10 * _radius);

        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves a resource by name and type in this app's package through the locale-wrapped base
     * context. getIdentifier returns 0 when no such resource exists.
     */
    public int getResourceId(String idName, String typeName) {
        return getBaseContext().getResources().getIdentifier(idName, typeName, getBaseContext().getPackageName());
    }
}
