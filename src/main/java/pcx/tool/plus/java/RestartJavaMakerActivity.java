/*
 * Drives one screen whose views, strings, layout, menu, styles and drawables are all looked up by
 * name through getResId instead of generated R constants, except the preview menu item. onCreate
 * runs bindViews before initUi because initUi uses the view fields bindViews fills. initUi gives
 * five buttons the same gradient ripple background and passes this activity to listener classes,
 * which use the static accessors to read and replace the private dialog, builder, seek value,
 * title input and result text. Warning and copyResult each build a rounded, non-cancelable dialog
 * into the shared dialog fields, and Warning also posts a notification.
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
import app.core.ConverterClickListener8;
import app.core.SavedClickListener12;
import app.core.CopyClickListener13;
import app.core.ClearClickListener13;
import app.core.ShareClickListener12;
import app.core.SeekBarChangeListener5;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class RestartJavaMakerActivity extends Activity {
    
    /**
     * Holds whichever dialog was built last; Warning, copyResult and setDialog each overwrite it,
     * so a dialog created earlier is no longer reachable through this field.
     */
    private AlertDialog dialog;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Starts at 0, and in the code here it changes only through setSeekValue.
     */
    private double seekValue = 0;
    
    
    private EditText titleInput;
    private TextView resultText , developerText;
    
    private Button copyButton;
    private Button clearButton;
    private Button shareButton;
    private Button savedButton;
    private Button converterButton;
    private Button previewButton;
    
    private SeekBar seekBar;
    private SharedPreferences preferences;
    private LinearLayout linearLayout;
    
    /**
     * Static accessors take the activity as a parameter so classes outside it, such as the click
     * listeners handed this activity, can reach its private fields.
     */
    public static EditText getTitleInput(RestartJavaMakerActivity ctx) {
        return ctx.titleInput;
    }
    
    public static void setDialog(RestartJavaMakerActivity ctx, AlertDialog dialog) {
        ctx.dialog = dialog;
    }
    
    public static AlertDialog getDialog(RestartJavaMakerActivity ctx) {
        return ctx.dialog;
    }
    
    public static void setDialogBuilder(RestartJavaMakerActivity ctx, AlertDialog.Builder dialogBuilder) {
        ctx.dialogBuilder = dialogBuilder;
    }
    
    public static AlertDialog.Builder getDialogBuilder(RestartJavaMakerActivity ctx) {
        return ctx.dialogBuilder;
    }
    
    public static double getSeekValue(RestartJavaMakerActivity ctx) {
        return ctx.seekValue;
    }

    public static void setSeekValue(RestartJavaMakerActivity ctx, double seekValue) {
        ctx.seekValue = seekValue;
    }
    
    /**
     * Reads the "orientation" string from the default shared preferences; "0", "1" and "2" map to
     * behind, portrait and landscape, and any other value, including the "false" default for a
     * missing key, leaves the requested orientation unchanged.
     */
    private void applyOrientation() {
        String savedOrientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
        if ("0".equals(savedOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(savedOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(savedOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void initUi() {
        applyOrientation();
        getActionBar().setTitle((getResources().getString(getResId("restart_maker", "string"))));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
    // The marquee ellipsize only scrolls while the view is selected, which is why
    // setSelected(true) follows.
    developerText.setTextSize((float)(20));
    developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    developerText.setText(getResources().getString(getResId("message_warning", "string")));
    developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
    developerText.setSelected((boolean)(true));
    
    // The background depends on a key in the private "mode" preferences: when its stored value
    // equals the decoded constant, the current wallpaper drawable is used, otherwise a fixed
    // decoded colour, which also covers a missing key because the default is returned then.
    if (preferences.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
        Drawable wallpaperDrawable = WallpaperManager.getInstance(RestartJavaMakerActivity.this).getDrawable();
        linearLayout.setBackgroundDrawable(wallpaperDrawable);
    }
    else {
        
        linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
    }
    
    // All five buttons share the same colours and radius; the preview button is neither styled nor
    // given a listener here.
    styleButton(converterButton, "#ffff0000", "#ff0077ff", 20.0d , "#ffffffff");
    styleButton(savedButton, "#ffff0000", "#ff0077ff", 20.0d , "#ffffffff");
    styleButton(copyButton, "#ffff0000", "#ff0077ff", 20.0d , "#ffffffff");
    styleButton(clearButton, "#ffff0000", "#ff0077ff", 20.0d , "#ffffffff");
    styleButton(shareButton, "#ffff0000", "#ff0077ff", 20.0d , "#ffffffff");
    // Each listener receives this activity so it can work through the static accessors declared
    // above.
    converterButton.setOnClickListener(new ConverterClickListener8(RestartJavaMakerActivity.this));
    savedButton.setOnClickListener(new SavedClickListener12(RestartJavaMakerActivity.this));
    copyButton.setOnClickListener(new CopyClickListener13(RestartJavaMakerActivity.this));
    clearButton.setOnClickListener(new ClearClickListener13(RestartJavaMakerActivity.this));
    shareButton.setOnClickListener(new ShareClickListener12(RestartJavaMakerActivity.this));
    seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener5(RestartJavaMakerActivity.this));
    }
    
    /**
     * The channel id and channel name both come from the title_warning string, and the fixed id 27
     * means each call replaces the previously posted notification instead of adding another one.
     * Any exception raised while building or posting, including ClassNotFoundException from
     * Class.forName, is caught and printed, so a failure never reaches the caller.
     */
    private void showNotification() {
        try {
            NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE); String channelName = getResources().getString(getResId("title_warning", "string")); final String CHANNEL_ID = getResources().getString(getResId("title_warning", "string")); 
            int notifyId = 27; 
            // Tapping the notification starts this activity again with NEW_TASK and CLEAR_TASK, so
            // it opens in a fresh task with earlier activities of that task removed.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID) .setSmallIcon(getResId("ic_notification", "drawable")) .setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable"))) .setContentTitle(getResources().getString(getResId("title_warning", "string"))) .setContentText(getResources().getString(getResId("message_warning", "string"))) .setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.java.RestartJavaMakerActivity")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), 0)) .setStyle(new NotificationCompat.BigTextStyle().bigText(getResources().getString(getResId("message_warning", "string")))) .setAutoCancel(true).setOnlyAlertOnce(false).setOngoing(true) .setPriority(Notification.PRIORITY_MAX) .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From Android O onward the importance and vibration come from the channel, which must
            // exist before notify; on older versions the sound, vibration and lights defaults are
            // set on the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel nc = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT); nc.enableVibration(true); nm.createNotificationChannel(nc); 
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS); 
            }
            Notification notification = builder.build(); 
            nm.notify(notifyId, notification); 
        } catch (Exception e) {
            e.printStackTrace(); 
        }
    }
    
    public static TextView getResultText(RestartJavaMakerActivity ctx) {
        return ctx.resultText;
    }
    
    
    /**
     * Each id is resolved by name at runtime; a name with no match gives id 0, and findViewById
     * then returns null.
     */
    private void bindViews(Bundle savedInstanceState) {
        copyButton = (Button) findViewById(getResId("copy", "id"));
        clearButton = (Button) findViewById(getResId("clear", "id"));
        shareButton = (Button) findViewById(getResId("share", "id"));
        titleInput = (EditText) findViewById(getResId("title", "id"));
        savedButton = (Button) findViewById(getResId("saved", "id"));
        resultText = (TextView) findViewById(getResId("result", "id"));
        seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
        previewButton = (Button) findViewById(getResId("preview", "id"));
        converterButton = (Button) findViewById(getResId("converter", "id"));
        developerText = (TextView) findViewById(getResId("PCDeveloper", "id"));
        
        // initUi later reads the background mode from this private preferences file.
        preferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
        
        linearLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
    }
    /**
     * Click handler chosen by the view's tag: only the tag "Warning" does anything, and a null or
     * different tag returns without effect.
     */
    public void Warning(View _view) {
        final String _tag = (String)_view.getTag();
        if (_tag != null) {
            switch (_tag) {
                case "Warning":
                android.app.Activity ctx = this;
                
                dialogBuilder = new AlertDialog.Builder(ctx); dialogBuilder.setTitle((getResources().getString(getResId("title_warning", "string")))); dialogBuilder.setMessage((getResources().getString(getResId("message_warning", "string")))); dialogBuilder.setPositiveButton((getResources().getString(getResId("button_okay", "string"))), (DialogInterface.OnClickListener) null); dialog = dialogBuilder.create();
                
                
                GradientDrawable gd = new GradientDrawable();
                // The density is truncated to an int before scaling, so a density of 2.75 becomes
                // 2 and the corner radius 10 * 2 = 20 pixels.
                int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                
                gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
                gd.setCornerRadius((float)(10 * density));
                // The animation style is set on the window attributes before show so it applies
                // when the dialog first appears.
                dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(gd);
                // With both cancel paths turned off, only the OK button, whose listener is null,
                // dismisses the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The notification is posted right after the dialog is shown, so both appear for
                // the same tap.
                showNotification();break;
            }
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the locale LocaleContextWrapper picks before being
        // attached, so every resource looked up afterwards resolves in that locale.
        Context updated = LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase));
        super.attachBaseContext(updated);
    }
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
    // This initializer runs before super.onCreate, ahead of any layout or view setup.
    AppInitializer.init(this, "fn.android.studip");
        super.onCreate(_savedInstanceState);
        // The layout is resolved by name; getResId returns 0 if no layout has that name.
        setContentView(getResId("activity_restart_java_maker", "layout"));
        bindViews(_savedInstanceState);
        initUi();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        getMenuInflater().inflate(getResId("PCDeveloper", "menu"), _menu);
        return true;
    }
    
    @Override
    public boolean onNavigateUp() {
        // Up navigation finishes this activity rather than starting a parent.
        finish(); return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        switch (_item.getItemId()) {
            // menu item that reloads this activity
            case R.id.preview: finish(); startActivity(getIntent()); return true;
        }
        // Items other than preview fall through to the default handling.
        return super.onOptionsItemSelected(_item);
    }
    
    @Override
    protected void onStart() {
        // Reapplied on every start so a changed orientation preference takes effect when the user
        // returns to this screen, not only at creation.
        applyOrientation();
        super.onStart();
    }
    
    /**
     * Fills the view's background with a gradient that runs right to left from _colorBg to
     * _colorEdgeBg, with every corner rounded by _round pixels, wrapped in a ripple of
     * _colorPressedBg. Each corner takes an x and a y radius, so a _round of 20.0 gives eight
     * entries of 20f. The ripple's colour list has one empty state set, which matches every state,
     * and with no mask layer the ripple is clipped to the gradient.
     */
    public void styleButton(final View _v, final String _colorBg, final String _colorEdgeBg, final double _round, final String _colorPressedBg) {
        Double round_tr = new Double(_round);
        Double round_tl = new Double(_round);
        Double round_br = new Double(_round);
        Double round_bl = new Double(_round);
        
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // colour must be a valid colour string such as "#ffff0000".
        int color1 = Color.parseColor(_colorBg);
        
        int color2 = Color.parseColor(_colorEdgeBg);
        
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {color1, color2});
        
        gradientDrawable.setCornerRadii(new float[] { round_tr.floatValue(), round_tr.floatValue(), round_tl.floatValue(), round_tl.floatValue(), round_br.floatValue(), round_br.floatValue(), round_bl.floatValue(), round_bl.floatValue()});
        
        // Used as the ripple colour shown while the view is pressed, not as a fill.
        int pressedColor = Color.parseColor(_colorPressedBg);
        
        _v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{pressedColor}), (Drawable) gradientDrawable, null));
    }
    /**
     * Copies the result text view's current text to the clipboard as plain text under a decoded
     * label, then shows that same text in a dialog titled by title_copy, styled the same way as
     * the Warning dialog.
     */
    public void copyResult(final TextView _resultTxt) {
        ClipboardManager cm = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));ClipData cd;cd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());cm.setPrimaryClip(cd);
        android.app.Activity ctx = this;
        
        dialogBuilder = new AlertDialog.Builder(ctx); dialogBuilder.setTitle((getResources().getString(getResId("title_copy", "string")))); dialogBuilder.setMessage(resultText.getText().toString()); dialogBuilder.setPositiveButton((getResources().getString(getResId("button_okay", "string"))), (DialogInterface.OnClickListener) null); dialog = dialogBuilder.create();
        
        
        GradientDrawable gd = new GradientDrawable();
        // Same int truncation of density as in Warning, so both dialogs get identical corner
        // radii.
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        
        gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        gd.setCornerRadius((float)(10 * density));
        dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(gd);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Resolves a resource by name and type in this app's package through getIdentifier, which
     * returns 0 when nothing matches; callers such as getString or setContentView then throw
     * Resources.NotFoundException for that 0.
     */
    public int getResId(String _key, String _def_type) {
        return
        getBaseContext().getResources().getIdentifier(_key, _def_type, getBaseContext().getPackageName());
    }
}
