/*
 * An Android screen for making restart smali snippets. onCreate runs AppInitializer.init, inflates
 * the layout, binds the widgets and then styles them and attaches external click listeners. Every
 * resource is found by name at runtime through getResId. The dialog, dialog builder, text fields,
 * result view and the amount value are shared through public static accessors that take the
 * activity instance. Warning and copyResult both rebuild the same dialog fields, and the
 * orientation preference is applied both during setup and on every start.
 */
package pcx.tool.plus.smali;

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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener25;
import app.core.SavedClickListener32;
import app.core.CopyClickListener33;
import app.core.ClearClickListener33;
import app.core.ShareClickListener32;
import app.core.SeekBarChangeListener16;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

public class RestartSmaliMakerActivity extends Activity{

/**
 * Replaced each time Warning or copyResult builds a dialog; the static setters can also replace it
 * or dialog.
 */
private AlertDialog.Builder dialogBuilder;
private AlertDialog dialog;
private LinearLayout linearLayout;
/**
 * The private preferences file named "mode", opened in bindViews and read in setUpUi for the
 * background choice.
 */
private SharedPreferences mode;
private TextView PCDeveloper;
private Button clear,copy,share,converter,saved,btnPreview;
private EditText title,filePath;
private TextView result;
private SeekBar seekBar;

/**
 * Starts at 0; in this class it is only read or written through getAmount and setAmount.
 */
private double amount = 0;

    /**
     * Static accessors like this one hand out private state of a given instance, so the caller
     * must pass a live activity.
     */
    public static EditText getTitleEdit(RestartSmaliMakerActivity _v) {
        return _v.title;
    }

    public static void setDialogBuilder(RestartSmaliMakerActivity _v, AlertDialog.Builder builder) {
        _v.dialogBuilder = builder;
    }

    public static void setDialog(RestartSmaliMakerActivity _v, AlertDialog dialog) {
        _v.dialog = dialog;
    }

    public static EditText getFilePathEdit(RestartSmaliMakerActivity _v) {
        return _v.filePath;
    }

    public static AlertDialog getDialog(RestartSmaliMakerActivity _v) {
        return _v.dialog;
    }

    public static AlertDialog.Builder getDialogBuilder(RestartSmaliMakerActivity _v) {
        return _v.dialogBuilder;
    }

/**
 * The preference is stored as a string; the default "false" matches none of "0", "1" or "2", so
 * with no saved choice the requested orientation is left as it is.
 */
private void applyOrientation() {
SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
String orientation = sharedPref.getString("orientation", "false");

if ("0".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
} else if ("1".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
} else if ("2".equals(orientation)) {
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
}
}

/**
 * Must run after bindViews, because every widget and the mode preferences used here are set there.
 */
private void setUpUi() {
applyOrientation();
getActionBar().setTitle(getResources().getString(getResId("restart_maker","string")));
getActionBar().setDisplayHomeAsUpEnabled(true);
PCDeveloper.setTextSize(20);
PCDeveloper.setEllipsize(TextUtils.TruncateAt.MARQUEE);
PCDeveloper.setText(getResources().getString(getResId("message_warning","string")));
PCDeveloper.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
// A marquee only scrolls while its TextView is selected, so without this the warning text would
// just be cut off.
PCDeveloper.setSelected(true);
final String boolTrue = new String(Base64.decode("dHJ1ZQ==",0));
String isDark = mode.getString(new String(Base64.decode("bmlnaHQ=",0)), "");
// A missing key reads as "", which never equals the decoded literal, so the plain color branch is
// the default.
if (isDark.equals(boolTrue)) {
WallpaperManager wm = WallpaperManager.getInstance(this);
Drawable wallpaperDrawable = wm.getDrawable();
// The current system wallpaper becomes the layout background.
linearLayout.setBackgroundDrawable(wallpaperDrawable);
}
else{
linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0",0))));
}

//button code
styleButton(converter,"#ffff0000","#ff0077ff", 20, "#ffffffff");
// Every button gets the same red-to-blue gradient, a 20 px corner radius and a white ripple.
styleButton(saved,"#ffff0000","#ff0077ff", 20, "#ffffffff");
styleButton(copy,"#ffff0000","#ff0077ff", 20, "#ffffffff");
styleButton(clear,"#ffff0000","#ff0077ff", 20, "#ffffffff");
styleButton(share,"#ffff0000","#ff0077ff", 20, "#ffffffff");

//button click code.
converter.setOnClickListener(new ConverterClickListener25(this));
// Each listener is built with this activity, which is how it can reach the state behind the static
// accessors.
saved.setOnClickListener(new SavedClickListener32(this));
copy.setOnClickListener(new CopyClickListener33(this));
clear.setOnClickListener(new ClearClickListener33(this));
share.setOnClickListener(new ShareClickListener32(this));
seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener16(this));
//ends button click code

}


//shows the warning message as a notification.
private void showWarningNotification() {
    // Any Exception thrown while building or posting the notification is printed, and no
    // notification appears.
    try{
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
bigTextStyle.bigText(getResources().getString(getResId("message_warning", "string")));

Context notifContext = getApplicationContext();
Class<?> cls;
try {
    cls = Class.forName("pcx.tool.plus.smali.RestartSmaliMakerActivity");
} catch (ClassNotFoundException e) {
    // NoClassDefFoundError is an Error, not an Exception, so the surrounding catch does not stop
    // it.
    throw new NoClassDefFoundError(e.getMessage());
}

Intent intent = new Intent(notifContext, cls);
// Tapping the notification clears the current task and starts this activity fresh as its root.
intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

Context context = getApplicationContext();
NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
// The channel id and its visible name both come from the same title_warning string.
String channelId = getResources().getString(getResId("title_warning", "string"));
String channelName = getResources().getString(getResId("title_warning", "string"));
// Priority 2 is the maximum priority. The notification is marked ongoing but also auto-cancels, so
// a tap removes it.
NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
.setSmallIcon(getResId("ic_notification","drawable"))
.setLargeIcon(BitmapFactory.decodeResource(getResources(),getResId("ic_launcher","drawable")))
.setContentTitle(getResources().getString(getResId("title_warning", "string")))
.setContentText(getResources().getString(getResId("message_warning", "string")))
.setContentIntent(pendingIntent)
.setStyle(bigTextStyle)
.setAutoCancel(true)
.setOnlyAlertOnce(false)
.setOngoing(true)
.setPriority(2)
.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

// On Android O and later the sound and vibration come from the channel. On older releases they
// come from these builder defaults.
if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
notificationChannel.enableVibration(true);
notifManager.createNotificationChannel(notificationChannel);
}else{
notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
}
// A fixed id of 27 means each new warning replaces the earlier notification instead of adding
// another.
notifManager.notify(27, notificationBuilder.build());       
    }catch(Exception e){
        e.printStackTrace();
    }
}





    public static double getAmount(RestartSmaliMakerActivity _v) {
        return _v.amount;
    }

    public static void setAmount(RestartSmaliMakerActivity _v, double amount) {
        _v.amount = amount;
    }

    public static TextView getResultText(RestartSmaliMakerActivity _v) {
        return _v.result;
    }

/**
 * Must follow setContentView, or findViewById finds nothing. Each field is bound to the id named
 * here; for example, filePath uses "openEdt".
 */
private void bindViews(Bundle _savedInstanceState) {
copy = (Button) findViewById(getResId("copy", "id"));
clear = (Button) findViewById(getResId("clear", "id"));
share = (Button) findViewById(getResId("share", "id"));
title = (EditText) findViewById(getResId("title", "id"));
saved = (Button) findViewById(getResId("saved", "id"));
result = (TextView) findViewById(getResId("result", "id"));
seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
filePath = (EditText) findViewById(getResId("openEdt", "id"));
btnPreview = (Button) findViewById(getResId("preview", "id"));
converter = (Button) findViewById(getResId("converter", "id"));
PCDeveloper = (TextView) findViewById(getResId("PCDeveloper", "id"));
mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
linearLayout = (LinearLayout) findViewById(getResId("linearLayout","id"));
}

/**
 * Acts only on views tagged "Warning". The null check is needed because a switch on a null String
 * throws a NullPointerException.
 */
public void Warning(View view) {
String tag = (String) view.getTag();
if (tag == null) {
return;
}
switch (tag) {
case "Warning" :
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResId("title_warning","string")));
dialogBuilder.setMessage(getResources().getString(getResId("message_warning","string")));
dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay","string")), null);
dialog = dialogBuilder.create();

GradientDrawable d = new GradientDrawable();
// The int cast truncates the density. A density of 2.75 becomes 2, giving a 20 px corner radius,
// and 0.75 becomes 0, giving square corners.
int w = (int) getApplicationContext().getResources().getDisplayMetrics().density;
d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));

d.setCornerRadius(10*w);
dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation","style");
// Making the decor view transparent lets the rounded drawable's corners show.
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(d);
dialog.setCanceledOnTouchOutside(false);
// The dialog can only be closed with its okay button, because touches outside it and the back key
// are both ignored.
dialog.setCancelable(false);
dialog.show();
showWarningNotification();
break;
}
}

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources are read from this wrapped context, so strings follow the language
        // LocaleContextWrapper returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
    }

@Override
protected void onCreate(Bundle _savedInstanceState) {
    // Runs before super.onCreate and before any view exists.
    AppInitializer.init(this, "fn.android.studip");
super.onCreate(_savedInstanceState);
setContentView(getResId("activity_restart_smali_maker","layout"));
bindViews(_savedInstanceState);
setUpUi();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
MenuInflater inflater = getMenuInflater();
inflater.inflate(getResId("PCDeveloper","menu"), menu);
return true;
}
@Override
public boolean onNavigateUp() {
this.finish();
return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
// Unlike elsewhere in this class, this uses a compile-time id. Finishing and then restarting with
// the same intent reloads the screen.
switch (item.getItemId()) {
// reloads the activity
case R.id.preview:
this.finish();
startActivity(getIntent());
return true;
}
return super.onOptionsItemSelected(item);
}

@Override
protected void onStart() {
// Applying this on every start lets a changed orientation preference take effect when the user
// returns to the screen.
applyOrientation();
super.onStart();
}


  /**
   * RIGHT_LEFT places color1 at the right edge and color0 at the left. The eight radii are x/y
   * pairs for the four corners, in raw pixels. The empty state set makes the ripple color match
   * every state, and the null mask clips the ripple to the gradient.
   */
  public void styleButton(View view,String color1,String color0,double radius,String rippleColor){
final Double radius0 = new Double(radius),radius1 = new Double(radius),radius2 = new Double(radius),radius3 = new Double(radius); 
GradientDrawable drawablenormal = new GradientDrawable(),drawablegradient;
int c1 = Color.parseColor(color1),c2 = Color.parseColor(color0);
drawablegradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{c1,c2});
drawablegradient.setCornerRadii(new float[]{radius0.floatValue(),radius0.floatValue(),radius1.floatValue(),radius1.floatValue(),radius2.floatValue(),radius2.floatValue(),radius3.floatValue(),radius3.floatValue()});
int rippleColor0 = Color.parseColor(rippleColor); 
view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleColor0}), drawablegradient, null));
}

    //just a copy function.
   public void copyResult(TextView view){
// Copies the result view's text rather than the passed view's text. The service name and clip
// label are the same decoded literal.
ClipboardManager cpm = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk",0)));
cpm.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",0)), result.getText().toString()));
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResId("title_copy","string")));
// The dialog repeats the copied text as its message.
dialogBuilder.setMessage(result.getText().toString());
dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay","string")),null);
dialog = dialogBuilder.create();

GradientDrawable d = new GradientDrawable();
int w = (int) getApplicationContext().getResources().getDisplayMetrics().density;
d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));

d.setCornerRadius(10*w);
dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation","style");
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(d);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
}
 //ends copy function.
public int getResId(String pVariableName, String rClass)
 {
   // Looks up the name in this app's package, so getResId("copy", "id") finds id/copy. An unknown
   // name returns 0, and getString(0) then throws Resources.NotFoundException.
   return getBaseContext().getResources().getIdentifier(pVariableName, rClass, getBaseContext().getPackageName());
 }
}
