/*
 * Builds a screen for composing shared text: title, text, message and open fields, a result view,
 * five styled buttons and a seek bar whose click and change handling live in separate listener
 * classes. Those listeners receive the activity and read or write its private fields through the
 * static accessors declared here. onCreate runs an initializer, inflates the layout, binds the
 * views and then styles and wires them, so bindViews must come before setUpUi. Most resources are
 * looked up by name at runtime through getResourceId. A view tagged "Warning" opens a modal dialog
 * and posts a notification, and the menu shares the title and text through a send chooser.
 */
package pcx.tool.plus.smali;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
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
import app.core.ConvertClickListener8;
import app.core.SavedClickListener34;
import app.core.CopyClickListener35;
import app.core.ClearClickListener35;
import app.core.ShareClickListener34;
import app.core.SeekBarChangeListener18;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

public class ShareSmaliMakerActivity extends Activity {
    /**
     * The builder and dialog are replaced on each call to Warning or copyResult, and listener
     * classes can swap them through the static setters below.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private LinearLayout linearLayout;
    private SharedPreferences preferences;
    private TextView warningText;
    private Button convertButton;
    private EditText messageField;
    private Button clearButton;
    private Button copyButton;
    private TextView resultText;
    private Button savedButton;
    private SeekBar seekBar;
    private Button shareButton;
    private EditText titleField;
    private EditText openField;
    private EditText textField;
    /**
     * Holds the last value pushed in by the seek bar listener; nothing in this class reads it
     * besides the static getter.
     */
    private double seekValue = 0;

    /**
     * Each static accessor takes the activity as a parameter, so a listener holding only an
     * activity reference can reach the private view fields without them being widened.
     */
    public static EditText getTextField(ShareSmaliMakerActivity activity) {
        return activity.textField;
    }

    public static void setDialogBuilder(ShareSmaliMakerActivity activity, AlertDialog.Builder builder) {
        activity.dialogBuilder = builder;
    }

    public static void setDialog(ShareSmaliMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static TextView getResultText(ShareSmaliMakerActivity activity) {
        return activity.resultText;
    }

    public static EditText getMessageField(ShareSmaliMakerActivity activity) {
        return activity.messageField;
    }

    public static EditText getOpenField(ShareSmaliMakerActivity activity) {
        return activity.openField;
    }

    /**
     * Only "0", "1" and "2" change the orientation; the default "false", or any other stored
     * value, leaves the current request untouched. "0" makes the screen follow the activity
     * beneath it in the stack.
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

    /**
     * Every view field is dereferenced here, so this must run after bindViews has filled them.
     */
    private void setUpUi() {
        applyOrientation();
        getActionBar().setTitle(getResources().getString(getResourceId("share_maker", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        warningText.setTextSize(20);
        // A marquee only scrolls while the view is selected, which is why setSelected(true)
        // follows below.
        warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
        warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        warningText.setSelected(true);
        // Reads from the "mode" preferences, not the default ones, and a missing key yields "" so
        // the fixed background color is chosen.
        if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
            Drawable drawable = WallpaperManager.getInstance(this).getDrawable();
            linearLayout.setBackgroundDrawable(drawable);
        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }
        // All five buttons get the same gradient, a 20 pixel corner radius and an opaque white
        // ripple.
        applyButtonStyle(convertButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        // Each listener is given this activity and works through the static accessors above.
        convertButton.setOnClickListener(new ConvertClickListener8(this));
        savedButton.setOnClickListener(new SavedClickListener34(this));
        copyButton.setOnClickListener(new CopyClickListener35(this));
        clearButton.setOnClickListener(new ClearClickListener35(this));
        shareButton.setOnClickListener(new ShareClickListener34(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener18(this));
    }

    /**
     * Any Exception while building or posting is printed and swallowed, so a failure here never
     * interrupts the dialog shown by Warning.
     */
    private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Context applicationContext = getApplicationContext();
            Class c;
            try {
                c = Class.forName("pcx.tool.plus.smali.ShareSmaliMakerActivity");
            } catch (ClassNotFoundException e) {
                String message = e.getMessage();
                // NoClassDefFoundError is an Error, not an Exception, so it escapes the outer
                // catch and propagates to the caller.
                throw new NoClassDefFoundError(message);
            }
            Intent intent = new Intent(applicationContext, c);
            // Tapping the notification starts this screen in a fresh task and drops whatever was
            // stacked above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 and flag 0 mean a later call finds and reuses the same pending intent
            // for this target.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            Context appContext = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService("notification");
            // The channel id and the visible channel name come from the same string resource.
            String channelId = getResources().getString(getResourceId("title_warning", "string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));
            // Priority 2 is the maximum priority, and RingtoneManager.getDefaultUri(2) selects the
            // default notification sound.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(bigTextStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(2)
                    .setSound(RingtoneManager.getDefaultUri(2));
            // From API 26 notifications need a registered channel; importance 3 is the default
            // level. Older versions instead use setDefaults(7), which combines sound (1),
            // vibration (2) and lights (4).
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, 3);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
            } else {
                notificationBuilder.setDefaults(7);
            }
            // The fixed id 27 makes each new warning replace the previous notification rather than
            // stack a second one.
            notificationManager.notify(27, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AlertDialog getDialog(ShareSmaliMakerActivity activity) {
        return activity.dialog;
    }

    public static AlertDialog.Builder getDialogBuilder(ShareSmaliMakerActivity activity) {
        return activity.dialogBuilder;
    }

    /**
     * The value starts at 0; the seek bar's listener stores it through setSeekValue.
     */
    public static double getSeekValue(ShareSmaliMakerActivity activity) {
        return activity.seekValue;
    }

    public static void setSeekValue(ShareSmaliMakerActivity activity, double seekValue) {
        activity.seekValue = seekValue;
    }

    public static EditText getTitleField(ShareSmaliMakerActivity activity) {
        return activity.titleField;
    }

    /**
     * getIdentifier returns 0 for an unknown name, and findViewById then finds nothing, so a
     * renamed layout id leaves its field null and setUpUi fails on it.
     */
    private void bindViews(Bundle bundle) {
        copyButton = (Button) findViewById(getResourceId("copy", "id"));
        textField = (EditText) findViewById(getResourceId("text", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        titleField = (EditText) findViewById(getResourceId("title", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        messageField = (EditText) findViewById(getResourceId("message", "id"));
        openField = (EditText) findViewById(getResourceId("openEdt", "id"));
        convertButton = (Button) findViewById(getResourceId("converter", "id"));
        // The view id "PCDeveloper" is a different resource from the menu of the same name
        // inflated in onCreateOptionsMenu.
        warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        // The preferences file "mode" is opened in private mode. It is separate from the
        // default preferences read in applyOrientation.
        preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);
        linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

    /**
     * Its public single View signature lets a layout name it as a click handler; a view with a
     * null tag or any tag other than "Warning" is ignored.
     */
    public void Warning(View view) {
        String tag = (String) view.getTag();
        if (tag != null) {
            tag.hashCode();
            if (tag.equals("Warning")) {
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);
                dialog = dialogBuilder.create();
                GradientDrawable drawable = new GradientDrawable();
                // Density is truncated to an int, so 2.75 becomes 2 and the corner radius is 20
                // pixels; below 1 it becomes 0 and the corners are square.
                int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                drawable.setCornerRadius(density * 10);
                dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                // A transparent decor view lets the rounded drawable's corners show instead of a
                // rectangular frame.
                dialog.getWindow().getDecorView().setBackgroundColor(0);
                dialog.getWindow().setBackgroundDrawable(drawable);
                // With both outside touches and back presses disabled, the OK button is the only
                // way to close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The notification is posted after the dialog is shown, so each click produces
                // both.
                showWarningNotification();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping happens before the activity's resources are created, so every string looked up
        // later comes from the chosen language.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, LocaleContextWrapper.getLanguage(context)));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The initializer runs before super.onCreate, ahead of any layout or view work.
        AppInitializer.initialize(this, "fn.android.studip");
        super.onCreate(bundle);
        setContentView(getResourceId("activity_share_smali_maker", "layout"));
        bindViews(bundle);
        setUpUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
        return true;
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // This case uses the compiled R id, unlike the name lookups elsewhere. The chooser
            // title comes from the message field, the subject from the title field and the body
            // from the text field.
            case R.id.preview:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(new String(Base64.decode("dGV4dC9wbGFpbg==", 0)));
                intent.putExtra("android.intent.extra.SUBJECT", titleField.getText().toString());
                intent.putExtra("android.intent.extra.TEXT", textField.getText().toString());
                startActivity(Intent.createChooser(intent, messageField.getText().toString()));
                handled = true;
                break;
            default:
                // Any other item, such as the home button, falls through to the default handling.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onStart() {
        // Repeating the orientation lookup on every start applies a preference changed on another
        // screen when the user returns.
        applyOrientation();
        super.onStart();
    }

    /**
     * The radius is in pixels, not dp, and every corner's x and y radii are equal, so 20 gives
     * eight values of 20.
     */
    public void applyButtonStyle(View view, String startColor, String endColor, double radius, String rippleColor) {
        Double radius1 = new Double(radius);
        Double radius2 = new Double(radius);
        Double radius3 = new Double(radius);
        Double radius4 = new Double(radius);
        new GradientDrawable();
        int startColorInt = Color.parseColor(startColor);
        int endColorInt = Color.parseColor(endColor);
        // RIGHT_LEFT puts startColor at the right edge and endColor at the left.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{startColorInt, endColorInt});
        drawable.setCornerRadii(new float[]{radius1.floatValue(), radius1.floatValue(), radius2.floatValue(), radius2.floatValue(),
                radius3.floatValue(), radius3.floatValue(), radius4.floatValue(), radius4.floatValue()});
        // A single empty state set matches every view state, so the ripple color applies whether
        // pressed, focused or idle.
        int[] emptyStates = new int[0];
        int rippleColorInt = Color.parseColor(rippleColor);
        // With a null mask the ripple is clipped to the gradient content, keeping it inside the
        // rounded corners.
        view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{emptyStates}, new int[]{rippleColorInt}), drawable, (Drawable) null));
    }

    /**
     * Copies the result view's current text to the clipboard as plain text, then shows that same
     * text in a dialog built like the one in Warning.
     */
    public void copyResult(TextView view) {
        ((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0))))
                .setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString()));
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);
        dialog = dialogBuilder.create();
        GradientDrawable drawable = new GradientDrawable();
        // The same truncation as in Warning applies: density 3.5 gives a 30 pixel corner radius.
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        drawable.setCornerRadius(density * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(0);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves against the base context's own package; an unknown name or type returns 0, and each
     * caller then fails in its own way, through a null view or a resource lookup error.
     */
    public int getResourceId(String name, String type) {
        return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
    }
}
