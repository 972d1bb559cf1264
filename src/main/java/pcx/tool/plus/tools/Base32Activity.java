/*
 * Hosts a screen with an input field, a result field, eight image buttons whose click listeners
 * come from app.core, and a scrolling warning banner. onCreate inflates the layout, then bindViews
 * looks up each view by resource name, then initUi styles the screen and hands the activity itself
 * to every listener. The listeners can reach the fields through the static accessors. A menu item
 * swaps the two fields' text and hints. A view tagged "Warning" raises a modal dialog plus a
 * notification, and the two copy methods put a field's text on the clipboard and echo it in a
 * dialog.
 */
package pcx.tool.plus.tools;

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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Build;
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

import app.core.AppInitializer;
import app.core.EncryptClickListener4;
import app.core.CopyInputClickListener4;
import app.core.PasteInputClickListener4;
import app.core.ClearInputClickListener4;
import app.core.DecryptClickListener4;
import app.core.CopyResultClickListener4;
import app.core.PasteResultClickListener4;
import app.core.ClearResultClickListener4;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class Base32Activity extends Activity {

    private EditText resultField;
    private EditText inputField;
    private ImageView encryptButton;
    private ImageView decryptButton;
    private ImageView clearInputButton;
    private ImageView clearResultButton;

    private ImageView copyResultButton;
    private ImageView pasteResultButton;
    private ImageView copyInputButton;
    private ImageView pasteInputButton;
    private TextView developerText;
    /**
     * Text slot that nothing in this class reads or writes directly; other classes reach it only
     * through getStoredText and setStoredText.
     */
    private String storedText;
    private LinearLayout linearLayout;
    /**
     * Recreated by every dialog-showing method, so these hold only the most recently shown dialog.
     */
    private AlertDialog.Builder alertBuilder;
    private AlertDialog dialog;
    /**
     * The private "mode" preferences file, opened in bindViews and read by initUi to choose the
     * background.
     */
    private SharedPreferences modePrefs;
    /**
     * False means the hints are in their default order; each swap menu selection flips it.
     */
    private boolean swapped = false;

    /**
     * These static accessors take the activity explicitly and do no null check, so a null instance
     * throws NullPointerException.
     */
    public static String getStoredText(Base32Activity instance) {
        return instance.storedText;
    }

    public static void setStoredText(Base32Activity instance, String text) {
        instance.storedText = text;
    }

    public static EditText getResultField(Base32Activity instance) {
        return instance.resultField;
    }

    /**
     * Maps the "orientation" preference in default shared preferences to a requested orientation:
     * "0" follows the activity behind, "1" forces portrait, "2" forces landscape.
     */
    private void applyOrientation() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The default "false" matches none of the three cases, so an unset preference leaves the
        // orientation unchanged.
        String orientation = sp.getString("orientation", "false");

        if ("0".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void initUi() {
        applyOrientation();

        // The title string is looked up by resource name through getResId, like every resource in
        // this class except the swap menu item id.
        getActionBar().setTitle(getResources().getString(getResId("base32_encoder_decoder", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);

        developerText.setTextSize(20);
        // A marquee scrolls only while its view is selected, hence the setSelected(true) call
        // after the text is set.
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm",0))));
        developerText.setSelected(true);

        String isNight;
        // Both the preference key and the value it is compared with are decoded from Base64 at
        // runtime. On a match the system wallpaper becomes the layout background; an unset key
        // gives "" and falls back to the fixed color.
        isNight = modePrefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)), "");
        if (isNight.equals(new String(android.util.Base64.decode("dHJ1ZQ==",0)))) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            linearLayout.setBackgroundDrawable(wallpaperDrawable);

        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0",0))));
        }

        // Every listener receives this activity and can read or update its fields through the
        // static accessors.
        encryptButton.setOnClickListener(new EncryptClickListener4(this));
        copyInputButton.setOnClickListener(new CopyInputClickListener4(this));
        pasteInputButton.setOnClickListener(new PasteInputClickListener4(this));
        clearInputButton.setOnClickListener(new ClearInputClickListener4(this));
        decryptButton.setOnClickListener(new DecryptClickListener4(this));
        copyResultButton.setOnClickListener(new CopyResultClickListener4(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener4(this));
        clearResultButton.setOnClickListener(new ClearResultClickListener4(this));
    }

    private void showNotification() {

        try {

            // The localized warning title serves as the channel id and, on API 26 and above, as
            // the channel name as well.
            final String CHANNEL_ID = this.getResources().getString(getResId("title_warning","string"));

            String bigTextName = this.getResources().getString(this.getResId("message_warning","string"));

            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(bigTextName);

            String className = "pcx.tool.plus.tools.Base32Activity";

            // The activity class is resolved by its name string. A ClassNotFoundException is
            // rethrown as NoClassDefFoundError, an Error, so the catch (Exception) below does not
            // catch it.
            Class<?> cls = null;
            try {
                cls = Class.forName(className);
            } catch (ClassNotFoundException e) {
                String msg = e.getMessage();
                throw new NoClassDefFoundError(msg);
            }

            Intent intent = new Intent(getApplicationContext(), cls);
            // Tapping the notification starts this activity in a new task and clears any existing
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pn = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

            Context mContext = getApplicationContext();
            String CHANNEL_NAME;

            NotificationCompat.Builder builder;
            // Ongoing keeps the notification from being swiped away, while auto-cancel removes it
            // once tapped. PRIORITY_MAX and setSound only take effect below API 26; from API 26
            // the channel's importance governs.
            builder = new NotificationCompat.Builder(mContext, CHANNEL_ID).setSmallIcon(getResId("ic_notification","drawable")).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResId("ic_launcher", "drawable"))).setContentTitle(this.getResources().getString(getResId("title_warning","string"))).setContentText(this.getResources().getString(getResId("message_warning","string"))).setContentIntent(pn).setStyle(bigText).setAutoCancel(true).setOnlyAlertOnce(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            // From API 26 a notification needs a channel. Creating a channel whose id already
            // exists does not change its importance, so repeat calls are harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                CHANNEL_NAME = this.getResources().getString(getResId("title_warning","string"));

                NotificationChannel notificationChannel = null;
                notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);

                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                // Before API 26, sound, vibration and lights come from the defaults flags instead
                // of a channel.
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }

            // The fixed id 27 makes repeated calls replace the same notification rather than add
            // new ones.
            notificationManager.notify(27, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EditText getInputField(Base32Activity instance) {
        return instance.inputField;
    }

    /**
     * Must run after setContentView, otherwise findViewById finds nothing. A name that getResId
     * cannot resolve yields id 0, and the field is then null.
     */
    private void bindViews(Bundle savedInstanceState) {
        inputField = (EditText) findViewById(getResId("input", "id"));
        resultField = (EditText) findViewById(getResId("result", "id"));
        encryptButton = (ImageView) findViewById(getResId("encrypt","id"));
        decryptButton = (ImageView) findViewById(getResId("decrypt","id"));
        copyInputButton = (ImageView) findViewById(getResId("copyInput","id"));
        pasteInputButton = (ImageView) findViewById(getResId("pasteInput","id"));
        clearInputButton = (ImageView) findViewById(getResId("clearInput","id"));
        copyResultButton = (ImageView) findViewById(getResId("copyResult","id"));
        clearResultButton = (ImageView) findViewById(getResId("clearResult","id"));
        pasteResultButton = (ImageView) findViewById(getResId("pasteResult","id"));
        developerText = (TextView) findViewById(getResId("PCDeveloper","id"));
        modePrefs = getSharedPreferences("mode", MODE_PRIVATE);
        linearLayout = (LinearLayout) findViewById(getResId("linearLayout","id"));
    }

    /**
     * Acts only when the clicked view's tag equals "Warning"; a null or other tag does nothing.
     */
    public void Warning(View view) {
        String tag = (String) view.getTag();
        if (tag != null) {
            switch (tag) {
                case "Warning":
                    alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
                    alertBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
                    alertBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")),
                            null);
                    dialog = alertBuilder.create();

                    GradientDrawable dialogBox = new GradientDrawable();
                    // Density is truncated to an int before scaling. For example, density 2.75
                    // becomes 2, giving a 20 px corner radius, and density 0.75 becomes 0, giving
                    // square corners.
                    final int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;

                    dialogBox.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm",0))));
                    dialogBox.setCornerRadius(radius * 10);

                    // The window is styled after create() and before show(). create() is what
                    // makes getWindow() usable for this.
                    dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation","style");
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(dialogBox);
                    // The dialog ignores back presses and outside touches, so only the OK button,
                    // whose null listener just dismisses, closes it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The notification is posted each time the warning dialog opens, alongside it.
                    showNotification();
                    break;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Replaces the base context before onCreate, so strings that getResId and getResources
        // resolve later come from the wrapped context and its language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate. After that, the layout must be set before bindViews, and
        // bindViews must run before initUi, which dereferences the bound views and prefs.
        AppInitializer.init(this,"fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResId("activity_base32","layout"));

        bindViews(savedInstanceState);
        initUi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is found by name, but onOptionsItemSelected matches the item through
        // the generated R.id.swap constant.
        getMenuInflater().inflate(getResId("swap","menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // item of the swap menu
        if(id == R.id.swap){
            if (swapped==false){
                swapped = true;
                inputField.setHint(getResources().getString(getResId("output","string")));
                resultField.setHint(getResources().getString(getResId("input","string")));
                String temp1 = String.valueOf(resultField.getText());
                String temp2 = String.valueOf(inputField.getText());
                inputField.setText(temp1);
                resultField.setText(temp2);
            }else {
                swapped = false;
                inputField.setHint(getResources().getString(getResId("input","string")));
                resultField.setHint(getResources().getString(getResId("output","string")));
                String temp1 = String.valueOf(resultField.getText());
                String temp2 = String.valueOf(inputField.getText());
                inputField.setText(temp1);
                resultField.setText(temp2);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        // Reapplied on every start, so an orientation preference changed while this screen was in
        // the background takes effect on return.
        applyOrientation();

        super.onStart();
    }

    /**
     * Copies the result text under a Base64-decoded clip label, then shows that same text in a
     * styled dialog that can only be closed with its OK button.
     */
    public void copyResult(TextView view){
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), resultField.getText().toString());
        clipboard.setPrimaryClip(clip);

        alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
        alertBuilder.setMessage(resultField.getText().toString());
        alertBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")),
                null);
        dialog = alertBuilder.create();

        GradientDrawable dialogBox = new GradientDrawable();
        final int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;

        dialogBox.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
        dialogBox.setCornerRadius(radius * 10);

        dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogBox);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    public void copyInput(TextView view){
        // Unlike copyResult, this method gets the clipboard service from a name decoded at runtime
        // rather than Context.CLIPBOARD_SERVICE. The cast requires that name to yield a
        // ClipboardManager.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk",0)));
        android.content.ClipData clip = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), inputField.getText().toString());
        clipboard.setPrimaryClip(clip);

        alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
        alertBuilder.setMessage(inputField.getText().toString());
        alertBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")),
                null);
        dialog = alertBuilder.create();

        GradientDrawable dialogBox = new GradientDrawable();
        final int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;

        dialogBox.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
        dialogBox.setCornerRadius(radius * 10);

        dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogBox);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Resolves a resource id by name and type in this app's package through the base context. An
     * unknown name returns 0 and no exception, and the failure shows up later at the resource
     * lookup or findViewById.
     */
    public int getResId(String name, String type) {
        return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
    }

}
