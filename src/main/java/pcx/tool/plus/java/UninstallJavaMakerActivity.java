/*
 * Screen that sets up its views, strings and styles by looking up resource names at run time, then
 * hands each button, radio button and the seek bar to a listener object built with this activity.
 * Startup order matters: attachBaseContext applies the saved locale, onCreate inflates the layout,
 * bindViews fills the view fields, and setupUi styles and wires those fields. Public static
 * accessors let code outside the class read the views, the dialog, the dialog builder and two
 * progress values, and set seekProgress, the builder and the dialog. A tagged view can open a
 * warning dialog that also posts a notification, and one menu item starts a system delete request
 * for this app's own package.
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
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.OriginalCheckListener;
import core.Base64CheckListener;
import core.ByteCheckListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class UninstallJavaMakerActivity extends Activity
{

    /**
     * Read from the private "mode" preferences file, which is separate from the default
     * preferences that applyOrientation reads; setupUi uses it to pick the background.
     */
    private SharedPreferences prefs;
    private TextView developerText;
    private TextView manifestText;
    private TextView manifestCodeText;
    /**
     * The dialog and its builder are replaced each time Warning or copyResult builds a new one, so
     * they hold only the latest dialog; outside code can also swap them through the static
     * setters.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;
    private TextView resultText;
    private TextView codeJavaText;
    private RadioButton originalRadio;
    private RadioButton base64Radio;
    private RadioButton byteRadio;
    private Button copyButton;
    private Button converterButton;
    private Button clearButton;
    private Button savedButton;
    private Button shareButton;
    private EditText openEdit;
    private LinearLayout rootLayout;
    /**
     * Starts at 0 and changes only through setSeekProgress.
     */
    private double seekProgress = 0;
    private SeekBar seekBar;
    /**
     * Nothing in this class assigns it after the 0 initializer, so getOtherProgress returns 0
     * unless it is set elsewhere.
     */
    private double otherProgress = 0;

    /**
     * Each static accessor takes the activity as an argument instead of using this, and returns
     * null for a view until bindViews has run.
     */
    public static TextView getResultText(UninstallJavaMakerActivity activity) {
        return activity.resultText;
    }

    public static void setSeekProgress(UninstallJavaMakerActivity activity, double progress) {
        activity.seekProgress = progress;
    }

    public static void setDialogBuilder(UninstallJavaMakerActivity activity, AlertDialog.Builder builder) {
        activity.dialogBuilder = builder;
    }

    public static void setDialog(UninstallJavaMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static double getSeekProgress(UninstallJavaMakerActivity activity) {
        return activity.seekProgress;
    }

    public static TextView getCodeJavaText(UninstallJavaMakerActivity activity) {
        return activity.codeJavaText;
    }

    public static AlertDialog getDialog(UninstallJavaMakerActivity activity) {
        return activity.dialog;
    }

    /**
     * Maps the "orientation" default preference to a requested orientation: "0" follows the
     * activity behind, "1" forces portrait and "2" forces landscape. The default "false", or any
     * other value, leaves the current request untouched.
     */
    private void applyOrientation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String value = prefs.getString("orientation", "false");
        if ("0".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Needs bindViews to have run first, because every view field and prefs are used here without
     * a null check.
     */
    private void setupUi() {
        applyOrientation();
        this.getActionBar().setTitle(this.getResources().getString(getResourceId("uninstall_maker", "string")));
        this.getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        // Marquee scrolling only runs while the view is selected, which is why setSelected(true)
        // follows.
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(this.getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        developerText.setSelected(true);

        // When the stored preference matches the decoded literal, the system wallpaper becomes the
        // background; otherwise a fixed decoded color is used.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            rootLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // All five buttons get the same two-color gradient, a corner radius of 20 and the same
        // ripple color.
        styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

        // Each listener gets this activity instance in its constructor.
        converterButton.setOnClickListener(new ConverterClickListener(this));
        originalRadio.setOnCheckedChangeListener(new OriginalCheckListener(this));
        base64Radio.setOnCheckedChangeListener(new Base64CheckListener(this));
        byteRadio.setOnCheckedChangeListener(new ByteCheckListener(this));
        savedButton.setOnClickListener(new SavedClickListener(this));
        copyButton.setOnClickListener(new CopyClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * Builds a big-text notification that reopens this screen. Any exception is caught and
     * printed, so a failure here never stops the Warning handler that calls it.
     */
    private void showNotification() {
        try {
            NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
            big.bigText(this.getResources().getString(getResourceId("message_warning", "string")));
            Intent intent = new Intent(getApplicationContext(), UninstallJavaMakerActivity.class);
            // With these flags, tapping the notification clears the existing task and starts this
            // activity as its new root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            Context context = getApplicationContext();
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id and its display name come from the same localized string, so each app
            // language produces a different channel id.
            String channelId = this.getResources().getString(getResourceId("title_warning", "string"));
            String channelName = this.getResources().getString(getResourceId("title_warning", "string"));
            // Ongoing keeps the notification from being swiped away, while auto-cancel removes it
            // once it is tapped.
            NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(this.getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(this.getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(big)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From Android O on, sound and vibration come from the channel. Creating a channel
            // that already exists does not change its settings. Older versions take the defaults
            // from the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel nc = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                nc.enableVibration(true);
                nm.createNotificationChannel(nc);
            } else {
                nb.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }
            Notification n = nb.build();
            // The fixed id 27 makes each new post replace the previous notification instead of
            // adding another one.
            nm.notify(27, n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RadioButton getByteRadio(UninstallJavaMakerActivity activity) {
        return activity.byteRadio;
    }

    public static RadioButton getBase64Radio(UninstallJavaMakerActivity activity) {
        return activity.base64Radio;
    }

    public static RadioButton getOriginalRadio(UninstallJavaMakerActivity activity) {
        return activity.originalRadio;
    }

    public static TextView getManifestText(UninstallJavaMakerActivity activity) {
        return activity.manifestText;
    }

    public static AlertDialog.Builder getDialogBuilder(UninstallJavaMakerActivity activity) {
        return activity.dialogBuilder;
    }

    public static double getOtherProgress(UninstallJavaMakerActivity activity) {
        return activity.otherProgress;
    }

    public static TextView getManifestCodeText(UninstallJavaMakerActivity activity) {
        return activity.manifestCodeText;
    }

    public static EditText getOpenEdit(UninstallJavaMakerActivity activity) {
        return activity.openEdit;
    }

    /**
     * Every view is found by name through getResourceId. If a name is missing, the id is 0 and
     * findViewById returns null.
     */
    private void bindViews(Bundle savedInstanceState) {
        copyButton = (Button) findViewById(getResourceId("copy", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        openEdit = (EditText) findViewById(getResourceId("openEdt", "id"));
        codeJavaText = (TextView) findViewById(getResourceId("CodeJava", "id"));
        byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
        converterButton = (Button) findViewById(getResourceId("converter", "id"));
        base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
        developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
        // Set here so that setupUi, which runs next, can read it.
        prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
        manifestText = (TextView) findViewById(getResourceId("AndroidManifest", "id"));
        manifestCodeText = (TextView) findViewById(getResourceId("CodeAndroidManifest", "id"));
    }

    /**
     * Has the shape of a layout onClick handler: public, void and a single View argument. It acts
     * only on views tagged "Warning". A null tag returns first, because a switch on a null String
     * throws a NullPointerException.
     */
    public void Warning(View nonuse) {
        String tag = (String) nonuse.getTag();
        if (tag == null) {
            return;
        }
        switch (tag) {
            case "Warning": {
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(this.getResources().getString(getResourceId("title_warning", "string")));
                dialogBuilder.setMessage(this.getResources().getString(getResourceId("message_warning", "string")));
                dialogBuilder.setPositiveButton(this.getResources().getString(getResourceId("button_okay", "string")), null);
                dialog = dialogBuilder.create();
                GradientDrawable gd = new GradientDrawable();
                // Casting to int drops the fraction of the density, so 2.75 becomes 2 and the
                // corner radius is 20 pixels instead of 27.5.
                int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                gd.setCornerRadius((10 * dp));
                dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                // A transparent decor view lets the rounded corners of the window background show.
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(gd);
                // With both cancel paths off, the only way to close the dialog is the positive
                // button. Its null listener still dismisses the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The notification is posted after the dialog is already on screen.
                showNotification();
                break;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context additionalContext) {
        // Wraps the incoming context with the saved locale before the activity uses it, so every
        // resource read later, including in onCreate, comes back in that language.
        super.attachBaseContext(LocaleContextWrapper.wrap(
                additionalContext, LocaleContextWrapper.getSavedLocale(additionalContext)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        // bindViews and setupUi both depend on this layout already being set.
        setContentView(getResourceId("activity_uninstall_java_maker", "layout"));
        bindViews(savedInstanceState);
        setupUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation just closes this screen and returns true, so no parent activity is
        // started.
        this.finish();
        return true;
    }

    /**
     * The one handled item is matched through the compiled R.id constant, unlike the name lookups
     * used everywhere else.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = false;
        switch (item.getItemId()) {
            // Menu item that asks the system to uninstall this app
            case R.id.preview: {
                // The delete URI is the decoded prefix followed by this app's package name, so the
                // request always targets this app.
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse(new StringBuffer().append(new String(Base64.decode("cGFja2FnZTo=", 0))).append(this.getPackageName()).toString()));
                this.startActivity(intent);
                retval = true;
                break;
            }
            default:
                // Every other item is passed to the framework, which returns false for items it
                // does not handle.
                retval = super.onOptionsItemSelected(item);
                break;
        }
        return retval;
    }

    @Override
    protected void onStart() {
        // Runs on each start, so a changed orientation preference takes effect when the user comes
        // back to this screen.
        applyOrientation();
        super.onStart();
    }

    /**
     * The angle argument is actually used as the radius for all four corners: for 20, all eight
     * corner-radii entries (an x and y pair for each corner) are 20f. With RIGHT_LEFT, startColor
     * sits at the right edge. Color.parseColor throws IllegalArgumentException on a malformed
     * color string.
     */
    public void styleButton(View view, String startColor, String endColor, double angle, String rippleColor) {
        Double a1 = new Double(angle);
        Double a2 = new Double(angle);
        Double a3 = new Double(angle);
        Double a4 = new Double(angle);
        // This empty drawable is replaced a few lines later by the one built with orientation and
        // colors.
        GradientDrawable gradient = new GradientDrawable();
        int start = Color.parseColor(startColor);
        int end = Color.parseColor(endColor);
        int[] colors = new int[]{start, end};
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        gradient = new GradientDrawable(orientation, colors);
        gradient.setCornerRadii(new float[]{a1.floatValue(), a1.floatValue(), a2.floatValue(),
                a2.floatValue(), a3.floatValue(), a3.floatValue(), a4.floatValue(), a4.floatValue()});

        int rippleInt = Color.parseColor(rippleColor);
        // A single empty state set matches every view state, so the ripple is always rippleColor.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{rippleInt});
        // With a null mask, the ripple is clipped to the gradient's rounded shape.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, gradient, null);
        view.setBackground(rippleDrawable);
    }

    /**
     * Copies the current text of resultText to the clipboard as plain text, then shows that same
     * text in a non-cancelable dialog styled like the warning dialog.
     */
    public void copyResult(TextView message) {
        // The system service name and the clip label come from the same decoded string.
        ClipboardManager cm = (ClipboardManager)
                getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
        cm.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString()));
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(this.getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultText.getText().toString());
        dialogBuilder.setPositiveButton(this.getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();
        GradientDrawable gd = new GradientDrawable();
        int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        gd.setCornerRadius((10 * dp));
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(gd);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves a resource name and type, such as ("copy", "id"), to its numeric id at run time and
     * returns 0 when no such resource exists. It goes through the base context, which is the
     * locale-wrapped one set in attachBaseContext.
     */
    public int getResourceId(String pVariableName, String pResourcename) {
        return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
    }
}
