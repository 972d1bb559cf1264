/*
 * Lets the user copy this app's own installed package file into a named folder under external
 * cache and send it through a share chooser, and shows a warning as both a dialog and a
 * notification. onCreate must run first: it calls bindViews to fill the view fields and then
 * initUi, which styles the buttons and hands this activity to listener classes for the buttons,
 * radio buttons and seek bar. Public static accessors, each taking the activity as an argument,
 * give other classes access to its private views, dialogs and numeric fields. The dialog fields
 * are shared: Warning and copyResult both overwrite them, and setters let other classes replace
 * them.
 */
package pcx.tool.plus.java;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.core.AppInitializer;
import app.core.ConverterClickListener10;
import app.core.OriginalCheckListener7;
import app.core.Base64CheckListener7;
import app.core.ByteCheckListener7;
import app.core.SavedClickListener14;
import app.core.CopyClickListener15;
import app.core.ClearClickListener15;
import app.core.ShareClickListener14;
import app.core.SeekBarListener5;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * View fields stay null until bindViews runs in onCreate, so any accessor called earlier returns
 * null.
 */
public class ShareAPKJavaMakerActivity extends Activity {

    private RadioButton base64Radio;
    private RadioButton byteRadio;
    private RadioButton originalRadio;
    private Button clearButton;
    private SeekBar seekBar;
    private TextView resultText;
    private TextView developerText;
    /**
     * A private preferences file named mode, read in initUi to choose the background;
     * applyOrientation reads the default shared preferences instead.
     */
    private SharedPreferences prefs;
    private LinearLayout rootLayout;
    private Button shareButton;
    private Button converterButton;
    private Button savedButton;
    private Button copyButton;
    private EditText messageInput;
    private EditText packagesInput;
    private EditText titleInput;
    /**
     * Rebuilt on every Warning or copyResult call, so this and dialog only ever hold the most
     * recently created dialog.
     */
    private AlertDialog.Builder dialogBuilder; 
    private AlertDialog dialog;

    /**
     * Starts at 0 and changes only through setProgress.
     */
    private double progress = 0;

    public static EditText getTitleInput(ShareAPKJavaMakerActivity activity) {
        return activity.titleInput;
    }
    public static void setProgress(ShareAPKJavaMakerActivity activity, double value) {
        activity.progress = value;
    }
    public static void setDialogBuilder(ShareAPKJavaMakerActivity activity, AlertDialog.Builder builder) {
        activity.dialogBuilder = builder;
    }
    public static void setDialog(ShareAPKJavaMakerActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
    }
    public static EditText getMessageInput(ShareAPKJavaMakerActivity activity) {
        return activity.messageInput;
    }
    public static double getProgress(ShareAPKJavaMakerActivity activity) {
        return activity.progress;
    }
    public static EditText getPackagesInput(ShareAPKJavaMakerActivity activity) {
        return activity.packagesInput;
    }

    /**
     * Maps the stored string: 0 follows the activity behind, 1 forces portrait, 2 forces
     * landscape; the default false and any other value leave the requested orientation as it is.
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
     * Requires bindViews to have run, since every view field is dereferenced here, and needs a
     * theme with an action bar for the title calls.
     */
    private void initUi() {
        applyOrientation();
        getActionBar().setTitle(getResources().getString(getResourceId("share_apk_maker", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        // A marquee ellipsize only scrolls while the view is selected, so selection is set once
        // the text and style are in place.
        developerText.setSelected(true);

        
        // When the value stored under an encoded key in the mode preferences equals an encoded
        // constant, the system wallpaper drawable becomes the background; otherwise a fixed parsed
        // color is used.
        boolean useWallpaper = prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "")
                .equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)));
        if (useWallpaper) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this); 
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            rootLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
        }

        // All five buttons share one style: a gradient from the first color to the second,
        // 20-pixel corners and a white ripple.
        applyGradientButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyGradientButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyGradientButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyGradientButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        applyGradientButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        // Each listener is constructed with this activity, so click, check and seek handling
        // happen in those classes.
        converterButton.setOnClickListener(new ConverterClickListener10(this));
        originalRadio.setOnCheckedChangeListener(new OriginalCheckListener7(this));
        base64Radio.setOnCheckedChangeListener(new Base64CheckListener7(this));
        byteRadio.setOnCheckedChangeListener(new ByteCheckListener7(this));
        savedButton.setOnClickListener(new SavedClickListener14(this));
        copyButton.setOnClickListener(new CopyClickListener15(this));
        clearButton.setOnClickListener(new ClearClickListener15(this));
        shareButton.setOnClickListener(new ShareClickListener14(this));
        
        seekBar.setOnSeekBarChangeListener(new SeekBarListener5(this));
    }

    /**
     * Posts a max-priority notification repeating the warning text; tapping it reopens this
     * activity. The channel id and name both come from the title_warning string, and any exception
     * is caught and printed, so a failure leaves only the dialog on screen.
     */
    private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));    
            String idnLocal = getResources().getString(getResourceId("title_warning", "string"));
            String idnGlobal = getResources().getString(getResourceId("title_warning", "string"));
            Intent intent = new Intent(getApplicationContext(), ShareAPKJavaMakerActivity.class);
            // NEW_TASK with CLEAR_TASK makes a tap discard the existing task and start this
            // activity as its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
            Context context = getApplicationContext();
            NotificationManager notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            int importance;
            // The builder is made before the version check so older releases can add defaults to
            // it; setOngoing keeps it from being swiped away, while setAutoCancel removes it once
            // tapped.
            builder = new NotificationCompat.Builder(context, idnLocal)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(pendingIntent)
                    .setStyle(bigText)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From Android O a notification appears only on an existing channel, so one is created
            // with vibration enabled; creating the same id again does not add a second channel.
            // Below O, sound, vibration and lights come from the builder defaults.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(idnLocal, idnGlobal, importance);
                notificationChannel.enableVibration(true);
                notification.createNotificationChannel(notificationChannel);
            } else {
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }
            // The fixed id 27 means each call replaces the earlier warning notification instead of
            // adding another.
            notification.notify(27, builder.build());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static AlertDialog getDialog(ShareAPKJavaMakerActivity activity) {
        return activity.dialog;
    }
    public static RadioButton getByteRadio(ShareAPKJavaMakerActivity activity) {
        return activity.byteRadio;
    }
    public static RadioButton getBase64Radio(ShareAPKJavaMakerActivity activity) {
        return activity.base64Radio;
    }
    public static RadioButton getOriginalRadio(ShareAPKJavaMakerActivity activity) {
        return activity.originalRadio;
    }
    public static AlertDialog.Builder getDialogBuilder(ShareAPKJavaMakerActivity activity) {
        return activity.dialogBuilder;
    }
    /**
     * Starts at 0 and has no setter here; getSeekValue is its only reader.
     */
    private double seekValue = 0; 
    public static double getSeekValue(ShareAPKJavaMakerActivity activity) {
        return activity.seekValue;
    }
    public static TextView getResultText(ShareAPKJavaMakerActivity activity) {
        return activity.resultText;
    }
    /**
     * Finds every view by name through getResourceId, so the layout must contain each of these ids
     * or the matching field stays null until initUi uses it. savedInstanceState is not read.
     */
    private void bindViews(Bundle savedInstanceState) {
        copyButton = (Button) findViewById(getResourceId("copy", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        titleInput = (EditText) findViewById(getResourceId("title", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        messageInput = (EditText) findViewById(getResourceId("message", "id"));
        packagesInput = (EditText) findViewById(getResourceId("packages", "id"));
        byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
        converterButton = (Button) findViewById(getResourceId("converter", "id"));
        base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
        developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
        // Assigned here because initUi reads it immediately after bindViews returns.
        prefs = getSharedPreferences("mode", MODE_PRIVATE);
        rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }
    /**
     * Has the public void method(View) shape that XML onClick handlers require; it acts only when
     * the view's tag is exactly Warning, and a missing or different tag does nothing.
     */
    public void Warning(View view) {
        String tag = (String) view.getTag();
        if (tag != null) {
            switch (tag) {
                case "Warning":
                    int colorWarning = Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT)));
                    dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                    dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                    dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);
                    dialog = dialogBuilder.create();
                    final GradientDrawable appWarning = new GradientDrawable();
                    Context context = getApplicationContext();  
                    // Truncating density to int turns 2.75 into 2, so the 10-unit corner radius
                    // becomes 20 pixels rather than 27.5; a density below 1 becomes 0 and leaves
                    // square corners.
                    int dimensionWarning = (int) context.getResources().getDisplayMetrics().density;
                    appWarning.setColor(colorWarning);
                    appWarning.setCornerRadius(10 * dimensionWarning);
                    // The animation style is set before show so it applies to the entrance; the
                    // decor view is cleared and the window background replaced so the rounded
                    // drawable shows instead of the default dialog frame.
                    dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    dialog.getWindow().setBackgroundDrawable(appWarning);
                    // Neither back nor an outside touch dismisses it; only the okay button, whose
                    // null listener just closes the dialog.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Runs after the dialog is shown, so each click on a Warning-tagged view posts
                    // the notification again.
                    showWarningNotification();
                    break;
            }
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = newBase;
        super.attachBaseContext(LocaleContextWrapper.wrap(context, LocaleContextWrapper.getLocale(context)));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and therefore before any view is created or state is
        // restored.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        // The content view must be set before bindViews, which searches it for each id.
        setContentView(getResourceId("activity_share_apk_java_maker", "layout"));
        bindViews(savedInstanceState);
        initUi();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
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
        // sourceDir is the path of this app's installed package file, which the preview item
        // copies.
        String filePath = getApplicationContext().getApplicationInfo().sourceDir; 
        int id = item.getItemId();
        switch (id) {
            // The target folder is the external cache path string followed directly by the title
            // text with no separator added, so a title of /out turns cache into cache/out. The
            // file inside it is named by the packages input, and the message input becomes the
            // chooser title.
            case R.id.preview:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                File file = new File(filePath);
                try {
                        File folderSave = new File(new StringBuffer().append(getExternalCacheDir()).append(titleInput.getText().toString()).toString());
                        // An existing folder passes through isDirectory; mkdirs is only tried when
                        // the folder is missing, and if it fails nothing is copied but the item
                        // still returns true.
                        if (folderSave.isDirectory() || folderSave.mkdirs()) {
                            File fileSave = new File(new StringBuffer().append(new StringBuffer().append(folderSave.getPath()).append("/").toString()).append(packagesInput.getText().toString()).toString());
                            if (!fileSave.exists()) {
                                try {
                                    // createNewFile returns false when the file already exists,
                                    // and the handler then returns without copying or sharing. An
                                    // IOException from it is only printed, and the copy still goes
                                    // ahead.
                                    if (!fileSave.createNewFile()) {
                                        return true;
                                    }
                                } catch (IOException fileEx) {
                                    fileEx.printStackTrace();
                                }
                            }
                            FileInputStream fr = new FileInputStream(file);
                            FileOutputStream fw = new FileOutputStream(fileSave);
                            byte[] buff = new byte[1024];
                            int length_r;
                            // Copies in 1024-byte chunks; read returns -1 at the end of the file,
                            // which stops the loop at the > 0 test.
                            while ((length_r = fr.read(buff)) > 0) {
                                fw.write(buff, 0, length_r);
                            }
                            fr.close();
                            fw.close();
                            // The shared Uri points at the copy in the cache folder, not at the
                            // installed package file.
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileSave));
                            startActivity(Intent.createChooser(intent, messageInput.getText().toString()));
                        }
                } catch (IOException fl) {
                        fl.printStackTrace();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void onStart() {
        // Reapplied on every start, so a preference changed while this activity was stopped takes
        // effect when it returns.
        applyOrientation();
        super.onStart();
    }
    /**
     * Builds a gradient that starts at the right edge with fromColor and ends at the left with
     * toColor, wraps it in a RippleDrawable using rippleColor, and installs the result as the view
     * background. Color.parseColor throws IllegalArgumentException for a color string it cannot
     * parse.
     */
    public void applyGradientButton(View view, String fromColor, String toColor, double cornerRadius, String rippleColor) {
        Double cornerRadiusD = new Double(cornerRadius);
        Double cornerRadiusD1 = new Double(cornerRadius);
        Double cornerRadiusD2 = new Double(cornerRadius);
        Double cornerRadiusD3 = new Double(cornerRadius);
        GradientDrawable backgroundGradient = new GradientDrawable();
        int fromColorInt = Color.parseColor(fromColor);
        int toColorInt = Color.parseColor(toColor);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{fromColorInt, toColorInt});
        // The eight values are x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners, in pixels, so 20 gives four equal 20-pixel corners.
        gradientDrawable.setCornerRadii(new float[]{cornerRadiusD.floatValue(), cornerRadiusD.floatValue(), cornerRadiusD1.floatValue(), cornerRadiusD1.floatValue(), cornerRadiusD2.floatValue(), cornerRadiusD2.floatValue(), cornerRadiusD3.floatValue(), cornerRadiusD3.floatValue()});
        int rippleColorInt = Color.parseColor(rippleColor);
        backgroundGradient = gradientDrawable;
        // A single empty state set matches every state, so the ripple has the same color in any
        // state.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]}, new int[]{rippleColorInt});
        view.setBackground(new RippleDrawable(colorStateList, backgroundGradient, null));
    }
    /**
     * Reads the activity's resultText field through this, not the argument, copies it to the
     * clipboard and then shows the same text in a non-cancelable rounded dialog built like the
     * warning one, replacing dialogBuilder and dialog.
     */
    public void copyResult(TextView resultText) {
        // The service name and the clip label are built from the same encoded string.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
        ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), this.resultText.getText().toString());
        clipboard.setPrimaryClip(clip);
        int colorCopy = Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT)));
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(this.resultText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), (DialogInterface.OnClickListener) null);
        dialog = dialogBuilder.create();
        final GradientDrawable appCopy = new GradientDrawable();
        Context context1 = getApplicationContext();
        int dimensionCopy = (int) context1.getResources().getDisplayMetrics().density;
        appCopy.setColor(colorCopy);
        appCopy.setCornerRadius(10 * dimensionCopy);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(appCopy);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Resolves a resource by name and type in this package at run time through the wrapped base
     * context. getIdentifier returns 0 when no match exists, and callers pass that on unchecked,
     * so getString(0) would throw Resources.NotFoundException.
     */
    public int getResourceId(String NameSources, String TypeSources) {
        return getBaseContext().getResources().getIdentifier(NameSources, TypeSources, getBaseContext().getPackageName());
    }
}
