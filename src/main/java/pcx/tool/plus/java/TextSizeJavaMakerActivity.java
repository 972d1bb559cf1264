/*
 * Screen with a text field, a seek bar with its own edit field, a result view, five styled
 * buttons, a warning dialog and notification, and a preview dialog opened from the options menu.
 * onCreate loads the layout, bindViews looks up each view and a preferences file, and setupViews
 * styles the views and attaches listener objects built with this activity. The public static
 * accessors at the end read or replace private fields from outside the class; the text size and
 * seek edit field are reached only through them. Resources are looked up by name through
 * getResourceId, except the preview menu item.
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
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
import app.core.ConverterClickListener12;
import app.core.SavedClickListener18;
import app.core.CopyClickListener19;
import app.core.ClearClickListener19;
import app.core.ShareClickListener18;
import app.core.SizeSeekBarListener2;
import app.core.PreviewSeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class TextSizeJavaMakerActivity extends Activity {

    private EditText textEdit, seekEdit;
    private TextView resultText;
    /**
     * Starts at 0, and the shown code reads and writes it only through getTextSize and
     * setTextSize.
     */
    private double textSize = 0;
    private Button converterButton, savedButton, copyButton, clearButton, shareButton;
    private SeekBar seekBar;
    /**
     * One slot reused by the warning, preview and copy dialogs and exposed through setDialog and
     * getDialog; each new dialog overwrites the reference to the previous one without dismissing
     * it.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;
    private TextView developerText;
    /**
     * Private preferences file named "mode", opened in bindViews and read once in setupViews to
     * choose the layout background.
     */
    private SharedPreferences prefs;
    private LinearLayout linearLayout;

    /**
     * Acts only when the view's tag is the string "Warning"; a null tag skips the switch and any
     * other tag matches no case, so nothing happens. The dialog is shown before the notification
     * is posted, so it appears even if posting fails.
     */
    public void Warning(View view) {

        String tag = (String) view.getTag();
        if (tag != null)
            switch (tag) {

                case "Warning":

                    dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                    dialog = dialogBuilder.create();

                    GradientDrawable dialogBackground = new GradientDrawable();
                    // Density is truncated to an int before scaling: density 2.75 gives 2 and a 20
                    // pixel radius, while density 0.75 gives 0 and square corners.
                    int dialogRounded = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                    dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                    dialogBackground.setCornerRadius(dialogRounded * 10);

                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    // The decor view is made transparent so that only the rounded drawable set
                    // next forms the visible background.
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(dialogBackground);
                    // With both flags off, only the positive button closes the dialog; back
                    // presses and outside taps are ignored.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                    showWarningNotification();

                    break;
            }
    }

    /**
     * Any exception while building or posting is caught and printed, so a failure here never
     * propagates to Warning.
     */
    private void showWarningNotification() {

        try {

            NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
            notificationStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));

            Intent i = new Intent(getApplicationContext(), TextSizeJavaMakerActivity.class);
            // NEW_TASK with CLEAR_TASK discards the existing task, so tapping the notification
            // restarts this screen at the root of a new task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, i, 0);

            Context application = getApplicationContext();
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id and name are both the localized warning title, so a different app
            // language gives a different id and a separate channel.
            String channelId = getResources().getString(getResourceId("title_warning", "string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));

            // setOngoing(true) keeps the notification from being swiped away, while
            // setAutoCancel(true) removes it when its content intent is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(notificationStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // From Android O the channel must exist before notify; creating it again with the same
            // id updates the existing channel. Below O, sound, vibration and lights come from the
            // builder defaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(true);
                manager.createNotificationChannel(channel);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }
            // The fixed id 27 means each call replaces the notification from an earlier call
            // instead of adding another.
            manager.notify(27, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resource lookups in this activity, including those made through getResourceId, go
        // through the wrapped context built from newBase and resolveLocale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.resolveLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view exists.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        // If the name has no match, getIdentifier returns 0 and setContentView throws, so this
        // name must match the layout file.
        setContentView(getResourceId("activity_text_size_java_maker", "layout"));
        bindViews(savedInstanceState);
        setupViews();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; an id name
     * with no match yields null, which setupViews then dereferences.
     */
    private void bindViews(Bundle savedInstanceState) {
        copyButton = (Button) findViewById(getResourceId("copy", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        textEdit = (EditText) findViewById(getResourceId("txtEdt", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        seekEdit = (EditText) findViewById(getResourceId("seekEdt", "id"));
        converterButton = (Button) findViewById(getResourceId("converter", "id"));
        developerText = (TextView) findViewById(getResourceId("AuthorBanner", "id"));
        prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
        linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

    private void setupViews() {
        // Applied here and again in onStart, which runs after onCreate.
        applyOrientation();
        // getActionBar() is dereferenced directly, so the theme must supply an action bar.
        getActionBar().setTitle(getResources().getString(getResourceId("text_size_maker", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        // Marquee scrolling only runs while the view is selected, hence setSelected(true) below.
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        developerText.setSelected(true);

        // Key and compared value are both decoded at runtime; when the stored string equals the
        // decoded value, the current wallpaper becomes the background, and any other value selects
        // the fixed decoded color.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
            Drawable background = WallpaperManager.getInstance(this).getDrawable();
            linearLayout.setBackgroundDrawable(background);
        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
        }

        // All five buttons share one gradient, a 20 pixel radius and one ripple color.
        applyButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

        // Each listener receives this activity rather than individual views.
        converterButton.setOnClickListener(new ConverterClickListener12(this));
        savedButton.setOnClickListener(new SavedClickListener18(this));
        copyButton.setOnClickListener(new CopyClickListener19(this));
        clearButton.setOnClickListener(new ClearClickListener19(this));
        shareButton.setOnClickListener(new ShareClickListener18(this));
        // Only the main seek bar is wired here; the preview dialog's seek bar gets its own
        // listener in onOptionsItemSelected.
        seekBar.setOnSeekBarChangeListener(new SizeSeekBarListener2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Loads the menu resource named "AuthorBanner"; returning true lets the menu be shown.
        getMenuInflater().inflate(getResourceId("AuthorBanner", "menu"), menu);
        return true;
    }

    /**
     * Up navigation finishes this activity instead of starting a parent, and true marks the event
     * handled.
     */
    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only R.id.preview is handled here; any other item goes to the superclass.
        switch (item.getItemId()) {
            // menu item that opens the text size preview dialog
            case R.id.preview:
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent, so layout parameters on the dialog layout's root
                // are not applied.
                View dialogView = inflater.inflate(getResourceId("dialog_text_size", "layout"), null);

                TextView textview = (TextView) dialogView.findViewById(getResourceId("text_view", "id"));
                textview.setTextColor(Color.BLACK);

                SeekBar seekbar = (SeekBar) dialogView.findViewById(getResourceId("seek_bar", "id"));
                // The listener is handed the dialog's TextView, not the activity's result view.
                seekbar.setOnSeekBarChangeListener(new PreviewSeekBarListener(this, textview));

                dialogBuilder.setView(dialogView);
                dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                dialog = dialogBuilder.create();

                GradientDrawable dialogBackground = new GradientDrawable();
                // Same rounding as the warning dialog: truncated density times 10 pixels.
                int dialogRounded = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                dialogBackground.setCornerRadius(dialogRounded * 10);

                dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(dialogBackground);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void applyOrientation() {
        // "0", "1" and "2" map to behind, portrait and landscape; the default "false" or any other
        // value leaves the requested orientation unchanged.
        String orientation = PreferenceManager.getDefaultSharedPreferences(TextSizeJavaMakerActivity.this).getString("orientation", "false");

        if ("0".equals(orientation))
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        else if ("1".equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if ("2".equals(orientation))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart, so a value changed while the activity was stopped applies
        // when it returns to view.
        applyOrientation();
        super.onStart();
    }

    /**
     * The radius is applied in raw pixels, not dp, so 20 gives 20 pixel corners at every density.
     */
    public void applyButtonStyle(View view, String fillColor, String fillColor2, double radius, String rippleColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        Double topLeft = new Double(radius);
        Double topRight = new Double(radius);
        Double bottomRight = new Double(radius);
        Double bottomLeft = new Double(radius);

        int off = Color.parseColor(fillColor);
        int on = Color.parseColor(fillColor2);
        // RIGHT_LEFT puts fillColor at the right edge and fillColor2 at the left.
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{off, on});
        // setCornerRadii takes four x/y pairs ordered top-left, top-right, bottom-right,
        // bottom-left, so each corner's value appears twice.
        gradientDrawable.setCornerRadii(new float[]{topLeft.floatValue(), topLeft.floatValue(),
                topRight.floatValue(), topRight.floatValue(),
                bottomRight.floatValue(), bottomRight.floatValue(),
                bottomLeft.floatValue(), bottomLeft.floatValue()});

        int rippleAlpha = Color.parseColor(rippleColor);
        // A ColorStateList with one empty state set matches every state, so the ripple uses
        // rippleColor in all states; the gradient is the content layer and the mask is null.
        // Color.parseColor throws IllegalArgumentException on malformed input.
        view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleAlpha}), gradientDrawable, null));
    }

    /**
     * Puts the current resultText text on the primary clip, using one decoded string as both the
     * service name and the clip label, then shows the same text in a non-cancelable dialog.
     */
    public void copyResultText(TextView view) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
        ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
        clipboard.setPrimaryClip(clipData);

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
        dialog = dialogBuilder.create();

        GradientDrawable dialogBackground = new GradientDrawable();
        int dialogRounded = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
        dialogBackground.setCornerRadius(dialogRounded * 10);

        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogBackground);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Static accessors take the activity explicitly and dereference it unchecked, so a null
     * argument throws NullPointerException.
     */
    public static double getTextSize(TextSizeJavaMakerActivity activity) {
        return activity.textSize;
    }

    public static void setTextSize(TextSizeJavaMakerActivity activity, double textSize) {
        activity.textSize = textSize;
    }

    public static void setDialog(TextSizeJavaMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }

    public static void setDialogBuilder(TextSizeJavaMakerActivity activity, AlertDialog.Builder dialogBuilder) {
        activity.dialogBuilder = dialogBuilder;
    }

    public static EditText getSeekEdit(TextSizeJavaMakerActivity activity) {
        return activity.seekEdit;
    }

    public static TextView getResultText(TextSizeJavaMakerActivity activity) {
        return activity.resultText;
    }

    public static EditText getTextEdit(TextSizeJavaMakerActivity activity) {
        return activity.textEdit;
    }

    public static AlertDialog.Builder getDialogBuilder(TextSizeJavaMakerActivity activity) {
        return activity.dialogBuilder;
    }

    public static AlertDialog getDialog(TextSizeJavaMakerActivity activity) {
        return activity.dialog;
    }

    /**
     * Looks up a resource by name and type in this app's package and returns 0 when nothing
     * matches; passing 0 to getString or inflate throws Resources.NotFoundException.
     */
    public int getResourceId(String name, String typeResource) {
        return getBaseContext().getResources().getIdentifier(name, typeResource, getBaseContext().getPackageName());
    }
}
