/*
 * Runs a screen with an input field, a result field, copy, paste, clear and encode/decode buttons,
 * and menu actions that swap the two fields or open a date picker. onCreate loads the layout by
 * name through getResId. bindViews then fills every view field and the "mode" preferences, and
 * initUi uses those fields, so the order of these two calls matters. Each button gets a listener
 * object built with this activity, and the static accessors let code outside the class reach the
 * private fields. Every dialog shares the builder and dialog fields, each new one replacing the
 * last reference, and the warning action also posts a notification.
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
import android.icu.util.Calendar;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.EncryptClickListener9;
import app.core.CopyInputClickListener9;
import app.core.PasteInputClickListener9;
import app.core.ClearInputClickListener9;
import app.core.DecryptClickListener9;
import app.core.CopyResultClickListener8;
import app.core.PasteResultClickListener8;
import app.core.ClearResultClickListener8;
import app.core.DateChangeListener;
import core.LocaleContextHelper;
import pcx.tool.plus.R;

public class MillisTimeActivity extends Activity {
    private EditText inputEdit;
    private EditText resultEdit;
    private ImageView copyInputView;
    private ImageView pasteInputView;
    private ImageView clearInputView;
    private ImageView copyResultView;
    private ImageView pasteResultView;
    private ImageView clearResultView;
    private ImageView encryptView;
    private ImageView decryptView;
    private TextView developerText;
    private SharedPreferences preferences;
    private LinearLayout themeLayout;

    /**
     * Records whether the hints currently show the fields in reversed roles. It starts false and
     * only the swap menu item flips it.
     */
    private boolean isSwapped = false;
    /**
     * Read and written only through the static getPendingText and setPendingText accessors;
     * nothing else in this class touches it.
     */
    private String pendingText;
    /**
     * Reused by every dialog this activity shows, so after each show these fields hold only the
     * newest builder and dialog.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    /**
     * Static accessors take the activity as a parameter, so objects holding a reference to it can
     * read or write its private fields.
     */
    public static String getPendingText(MillisTimeActivity activity) {
        return activity.pendingText;
    }

    public static void setPendingText(MillisTimeActivity Snake, String Phoenix) {
        Snake.pendingText = Phoenix;
    }

    public static EditText getResultEdit(MillisTimeActivity River) {
        return River.resultEdit;
    }

    @Override
    protected void onCreate(Bundle v) {
        // Runs before super.onCreate, so it comes ahead of any layout inflation or view lookup.
        AppInitializer.init(this, "fn.android.studip");

        super.onCreate(v);
        // The layout id is found by name at runtime; if no such layout exists, getResId yields 0.
        setContentView(this.getResId("activity_millis_time", "layout"));
        // Must come before initUi, because initUi dereferences every view field that bindViews
        // assigns.
        bindViews(v);
        initUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is also resolved by name, like every resource in this class.
        getMenuInflater().inflate(this.getResId("millis_time", "menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation simply closes this activity instead of starting a parent activity.
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {

            // Items other than those of the "millis_time" menu go to the default branch.
            case R.id.swap: // swap input and output

                // Both branches swap the texts the same way; only the flag and the hints differ.
                // Example: input "A" and result "B" become input "B" and result "A", and a second
                // swap restores them.
                if (isSwapped) {
                    isSwapped = false;
                    inputEdit.setHint(getResources().getString(this.getResId("input", "string"))); // input
                    resultEdit.setHint(getResources().getString(this.getResId("output", "string"))); // output

                    // Both texts are read before either field is written, so neither value is
                    // overwritten before it is copied.
                    String input = String.valueOf(inputEdit.getText());
                    String result = String.valueOf(resultEdit.getText());
                    inputEdit.setText(result);
                    resultEdit.setText(input);

                } else {
                    isSwapped = true;
                    inputEdit.setHint(getResources().getString(this.getResId("output", "string")));
                    resultEdit.setHint(getResources().getString(this.getResId("input", "string")));

                    String result = String.valueOf(resultEdit.getText());
                    String input = String.valueOf(inputEdit.getText());
                    inputEdit.setText(result);
                    resultEdit.setText(input);
                }

                handled = true;
                break;

            case R.id.pick_date: // pick a date

                final DatePicker dp;
                builder = new AlertDialog.Builder(this);

                dp = new DatePicker(this);
                // Calendar.MONTH and DatePicker both count months from zero, so the value passes
                // straight through, and Calendar.DATE is the day of the month.
                Calendar cal = Calendar.getInstance();

                // The picker starts on today's date, and every date change is reported to a
                // DateChangeListener built with this activity.
                dp.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), new DateChangeListener(this));

                // set the dp into the builder
                builder.setView(dp);

                // now add 'ok' button
                builder.setPositiveButton(this.getResources().getString(this.getResId("button_okay", "string")), null);

                // create dialog and show it
                dialog = builder.create();
                GradientDrawable drawable = new GradientDrawable();
                float density = this.getApplicationContext().getResources().getDisplayMetrics().density;
                // The cast applies to density before the multiply, so density 2.75 gives 2 * 10 =
                // 20 px, and density 0.75 gives 0, which means square corners.
                int radius = (int) density * 10;
                drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0 /* Base64.DEFAULT */))));

                drawable.setCornerRadius(radius);

                // The animation style is set on the window attributes before show so that it
                // applies to this dialog's appearance.
                dialog.getWindow().getAttributes().windowAnimations = this.getResId("DialogAnimation", "style");
                // A transparent decor view lets only the rounded drawable show as the dialog
                // background.
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(drawable);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();

                handled = true;
                break;
            default:

                // Any other item, including the home/up item, gets the framework's default
                // handling.
                handled = super.onOptionsItemSelected(item);

                break;

        }

        return handled;
    }

    @Override
    protected void onStart() { // Reapplies the user's orientation preference.
        // Runs on every start, so a changed orientation preference takes effect when the user
        // comes back to this screen.
        applyOrientation();
        super.onStart();
    }

    private void applyOrientation() {


        // Only "0", "1" and "2" are recognised. The default "false", or any other value, falls
        // through every branch and leaves the current orientation request unchanged.
        String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");

        // Same orientation as the activity behind.

        if ("0".equals(orientation)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);

        } else if ("1".equals(orientation)) { // Portrait.

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else if ("2".equals(orientation)) { // Landscape.

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }
    }

    private void initUi() {

        // The orientation is applied here at creation as well as in each onStart.
        applyOrientation();


        // This needs a theme with an action bar, because getActionBar returns null otherwise.
        getActionBar().setTitle(this.getResources().getString(this.getResId("millis2time_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0 /* Base64.DEFAULT */))));
        developerText.setSelected(true);// For Marquee To Work.

        // Theme: wallpaper background or a plain color.
        if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0 /* Base64.DEFAULT */)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0 /* Base64.DEFAULT */)))) {
            // The stored value in the "mode" preferences decides whether the current system
            // wallpaper or a fixed color fills the root layout.
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            themeLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            themeLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0 /* Base64.DEFAULT */))));
        }

        // Actual click listeners:

        encryptView.setOnClickListener(new EncryptClickListener9(this));
        // Each image view gets its own listener object, and each is given this activity so that it
        // can use the accessors and copy methods.
        copyInputView.setOnClickListener(new CopyInputClickListener9(this));
        pasteInputView.setOnClickListener(new PasteInputClickListener9(this));
        clearInputView.setOnClickListener(new ClearInputClickListener9(this));
        decryptView.setOnClickListener(new DecryptClickListener9(this));
        copyResultView.setOnClickListener(new CopyResultClickListener8(this));
        pasteResultView.setOnClickListener(new PasteResultClickListener8(this));
        clearResultView.setOnClickListener(new ClearResultClickListener8(this));
    }

    /**
     * Builds and posts a high-priority warning notification. Any Exception thrown inside is
     * printed and the notification is simply not posted.
     */
    private void showNotification() {
        try {


            String warning = this.getResources().getString(this.getResId("message_warning", "string"));
            NotificationCompat.BigTextStyle bigCompat = new NotificationCompat.BigTextStyle();
            bigCompat.bigText(warning);

            Context context = this.getApplicationContext();
            Class<?> NewClass = null;
            try {
                // The target activity class is loaded by name. A ClassNotFoundException is
                // rethrown as NoClassDefFoundError, which is an Error and so escapes the catch
                // (Exception) below.
                NewClass = Class.forName("pcx.tool.plus.tools.Base64Activity");
            } catch (ClassNotFoundException e) {
                String message = e.getMessage();
                throw new NoClassDefFoundError(message);
            }
            Intent replyIntent = new Intent(context, NewClass);
            // Tapping the notification opens the target in a new task and clears any task already
            // holding it.
            replyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Request code 0 and flags 0. The intent carries no extras, so each post creates an
            // equal PendingIntent.
            PendingIntent replyPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, replyIntent, 0);

            NotificationManager builderZ = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel id and the channel name are both the localized title string, so
            // switching language produces a different channel id and a new channel.
            String id = this.getResources().getString(this.getResId("title_warning", "string"));
            String name = this.getResources().getString(this.getResId("title_warning", "string"));

            // Auto-cancel removes the notification when it is tapped, and ongoing stops it from
            // being swiped away. The priority and sound settings apply to pre-O devices, while on
            // O and later the channel importance governs.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.getApplicationContext(), id)
                    .setSmallIcon(getResId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable")))
                    .setContentTitle(this.getResources().getString(this.getResId("title_warning", "string")))
                    .setContentText(this.getResources().getString(this.getResId("message_warning", "string")))
                    .setContentIntent(replyPendingIntent)
                    .setStyle(bigCompat)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // On O and later the channel must exist before notify, so it is created here with
            // vibration enabled. Older versions get sound, vibration and lights through
            // setDefaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);

                notificationChannel.enableVibration(true);
                builderZ.createNotificationChannel(notificationChannel);

            } else {
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }

            // The fixed id 27 means a later post replaces the earlier notification instead of
            // adding a second one.
            builderZ.notify(/* ID of notification */ 27, notificationBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives code outside the class the input field, as getResultEdit does for the result field.
     */
    public static EditText getInputText(MillisTimeActivity op) {
        return op.inputEdit;
    }

    private void bindViews(Bundle b) {
        // Every view id is resolved by name. A misspelled name yields 0, and findViewById then
        // returns null.
        inputEdit = this.findViewById(this.getResId("input", "id"));
        resultEdit = this.findViewById(this.getResId("result", "id"));
        encryptView = this.findViewById(this.getResId("encrypt", "id"));
        decryptView = this.findViewById(this.getResId("decrypt", "id"));
        copyInputView = this.findViewById(this.getResId("copyInput", "id"));
        pasteInputView = this.findViewById(this.getResId("pasteInput", "id"));
        clearInputView = this.findViewById(this.getResId("clearInput", "id"));
        copyResultView = this.findViewById(this.getResId("copyResult", "id"));
        clearResultView = this.findViewById(this.getResId("clearResult", "id"));
        pasteResultView = this.findViewById(this.getResId("pasteResult", "id"));
        developerText = this.findViewById(this.getResId("PCDeveloper", "id"));
        // This private "mode" file is separate from the default preferences that applyOrientation
        // reads.
        preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);
        themeLayout = this.findViewById(this.getResId("linearLayout", "id"));

    }

    @Override
    protected void attachBaseContext(Context context) {
        // attachBaseContext runs before onCreate, so wrapping the context with the saved language
        // here makes every later string and resource lookup use that locale.
        super.attachBaseContext(LocaleContextHelper.wrap(
                context,
                LocaleContextHelper.getSavedLanguage(context)
        ));
    }

    /**
     * Has the public void (View) signature used by layout onClick attributes. It acts only when
     * the view's tag is exactly "Warning", and a null or any other tag does nothing. It shows the
     * warning dialog and then posts the notification.
     */
    public void Warning(View v) {

        String extendedId = ((String) v.getTag());

        if (extendedId != null) {
            switch (extendedId) {
                case "Warning":


                    builder = new AlertDialog.Builder(this);

                    builder.setTitle(this.getResources().getString(this.getResId("title_warning", "string")));
                    builder.setMessage(this.getResources().getString(this.getResId("message_warning", "string")));

                    // now add the 'ok' button
                    builder.setPositiveButton(this.getResources().getString(this.getResId("button_okay", "string")), null);
                    dialog = builder.create();

                    GradientDrawable drawable = new GradientDrawable();
                    float density = this.getApplicationContext().getResources().getDisplayMetrics().density;
                    int radius = (int) density * 10;
                    drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0 /* Base64.DEFAULT */))));

                    drawable.setCornerRadius(radius);

                    dialog.getWindow().getAttributes().windowAnimations = this.getResId("DialogAnimation", "style");
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(drawable);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();

                    showNotification();

                    break;
            }

        }

    }

    /**
     * Puts the result text on the primary clipboard, replacing whatever was there, then shows the
     * same text in a non-cancelable dialog. An empty field copies and shows an empty string.
     */
    public void copyResultToClipboard(TextView textStatus) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);


        ClipData lnd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0 /* Base64.DEFAULT */)), resultEdit.getText().toString());
        clipboard.setPrimaryClip(lnd);

        builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(this.getResId("title_copy", "string")));
        // The field is read again for the message, so the dialog shows the text as it was when it
        // was copied.
        builder.setMessage(resultEdit.getText().toString());

        builder.setPositiveButton(this.getResources().getString(this.getResId("button_okay", "string")), null);
        dialog = builder.create();

        GradientDrawable drawable = new GradientDrawable();
        float density = this.getApplicationContext().getResources().getDisplayMetrics().density;
        int r = (int) density * 10;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0 /* Base64.DEFAULT */))));

        drawable.setCornerRadius(r);

        dialog.getWindow().getAttributes().windowAnimations = this.getResId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    public void copyInputToClipboard(TextView textStatus) {
        // The looked-up system service is cast to ClipboardManager, and the rest of the method
        // mirrors copyResultToClipboard but uses the input field.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0 /* Base64.DEFAULT */)));


        ClipData lnd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0 /* Base64.DEFAULT */)), inputEdit.getText().toString());
        clipboard.setPrimaryClip(lnd);

        builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(this.getResId("title_copy", "string")));
        builder.setMessage(inputEdit.getText().toString());

        builder.setPositiveButton(this.getResources().getString(this.getResId("button_okay", "string")), null);
        dialog = builder.create();

        GradientDrawable drawable = new GradientDrawable();
        float density = this.getApplicationContext().getResources().getDisplayMetrics().density;
        int r = (int) density * 10;
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0 /* Base64.DEFAULT */))));
        drawable.setCornerRadius(r);

        dialog.getWindow().getAttributes().windowAnimations = this.getResId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves any resource by name and type in this app's package through the base context, which
     * attachBaseContext has already wrapped. getIdentifier returns 0 when no resource matches, and
     * callers pass that 0 on unchecked.
     */
    public int getResId(String id, String type) {
        return this.getBaseContext().getResources().getIdentifier(id, type, this.getBaseContext().getPackageName());
    }
}
