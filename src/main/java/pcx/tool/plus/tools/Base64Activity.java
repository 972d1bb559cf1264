/*
 * Hosts a two-field text screen with an input EditText, a result EditText and eight image buttons
 * whose clicks go to listener objects, each constructed with this activity, which can reach the
 * fields and a saved-text value through the static accessors. onCreate loads the layout, binds the
 * views, then styles the screen and wires the listeners. Every resource except the swap menu item
 * is looked up by name at runtime through getResourceId. The options menu offers a swap that
 * trades the two fields' text and hints. A view tagged "Warning" opens a dialog and also posts a
 * notification, and screen orientation follows a value in the default preferences, reapplied on
 * each onStart.
 */
package pcx.tool.plus.tools;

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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.EncryptClickListener5;
import app.core.CopyInputClickListener5;
import app.core.PasteInputClickListener5;
import app.core.ClearInputClickListener5;
import app.core.DecryptClickListener5;
import app.core.CopyResultClickListener5;
import app.core.PasteResultClickListener5;
import app.core.ClearResultClickListener5;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class Base64Activity extends Activity {
/**
 * True while the fields hold exchanged roles; swap reads it to decide which hint each field gets,
 * then flips it.
 */
private boolean swapped = false;
/**
 * Shared by every method that shows a dialog; each call replaces both builder and dialog, so only
 * the most recent dialog stays referenced.
 */
private AlertDialog.Builder dialogBuilder;
private AlertDialog dialog;
private EditText inputEdit, resultEdit;
private ImageView encryptButton, decryptButton, copyInputButton, pasteInputButton, clearInputButton, copyResultButton, clearResultButton, pasteResultButton;
private TextView developerText;
private LinearLayout linearLayout;
/**
 * Private preferences file named "mode", read once in initUi to choose the background.
 */
private SharedPreferences modePrefs;
/**
 * In the shown code it is read and written only through the static accessors.
 */
private String savedText;

/*Methods*/
public static String getSavedText(Base64Activity base64Activity) {
// These static accessors let code holding a Base64Activity, such as the listeners built in initUi,
// reach private state; passing a null activity throws NullPointerException.
return base64Activity.savedText;}

public static void setSavedText(Base64Activity base64Activity, String str) {
base64Activity.savedText = str;}

public static EditText getResultEdit(Base64Activity base64Activity) {
return base64Activity.resultEdit;
}

public static EditText getInputEdit(Base64Activity base64Activity) {
return base64Activity.inputEdit;
}

@Override
protected void attachBaseContext(Context base) {
// The wrapped context becomes the base context, so getResourceId, which resolves through
// getBaseContext, reads resources in the language returned by getLanguage.
super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLanguage(base)));
}

@Override
protected void onCreate(Bundle savedState) {
// AppInitializer.init runs before super.onCreate and receives a fixed string argument.
AppInitializer.init(this, "fn.android.studip");
super.onCreate(savedState);
// The layout must be set before bindViews, because findViewById only finds views in the inflated
// content; initUi then relies on every field that bindViews assigned.
setContentView(getResourceId("activity_base64", "layout"));
bindViews(savedState); //Bind Xml Layout to Java
initUi(); //Initialize UI
}


// Bind all views to variable
private void bindViews(Bundle savedState) {
// If a name is missing, getIdentifier gives 0 and findViewById returns null, which surfaces later
// as a NullPointerException in initUi.
inputEdit = (EditText)findViewById(getResourceId("input", "id"));
resultEdit = (EditText)findViewById(getResourceId("result", "id"));
encryptButton = (ImageView) findViewById(getResourceId("encrypt", "id"));
decryptButton = (ImageView) findViewById(getResourceId("decrypt", "id"));
copyInputButton = (ImageView) findViewById(getResourceId("copyInput", "id"));
pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput", "id"));
clearInputButton = (ImageView) findViewById(getResourceId("clearInput", "id"));
copyResultButton = (ImageView) findViewById(getResourceId("copyResult", "id"));
clearResultButton = (ImageView) findViewById(getResourceId("clearResult", "id"));
pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult", "id"));
developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
modePrefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
}

//Initialize UI
private void initUi() {
//Apply the saved orientation preference
applyOrientation(); 
getActionBar().setTitle(getResources().getString(getResourceId("base64_encoder_decoder", "string")));
getActionBar().setDisplayHomeAsUpEnabled(true);
developerText.setTextSize(20);
// Marquee scrolling only runs while the view is selected, hence the setSelected(true) call after
// the text is set.
developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
developerText.setSelected(true);
// When the value stored in the "mode" preferences under an encoded key equals an encoded value,
// the layout shows the current system wallpaper drawable; otherwise it gets a fixed color parsed
// from an encoded string.
if (modePrefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {Drawable colorDrawable = WallpaperManager.getInstance(this).getDrawable();
linearLayout.setBackgroundDrawable(colorDrawable);} else {linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));}

// Set listeners to all buttons
encryptButton.setOnClickListener(new EncryptClickListener5(this));
copyInputButton.setOnClickListener(new CopyInputClickListener5(this));
pasteInputButton.setOnClickListener(new PasteInputClickListener5(this));
clearInputButton.setOnClickListener(new ClearInputClickListener5(this));
decryptButton.setOnClickListener(new DecryptClickListener5(this));
copyResultButton.setOnClickListener(new CopyResultClickListener5(this));
pasteResultButton.setOnClickListener(new PasteResultClickListener5(this));
clearResultButton.setOnClickListener(new ClearResultClickListener5(this));
}

/*Show a Warning Notification */
private void showWarningNotification() {
// Any Exception inside is printed and swallowed, so a failed notification does not affect the
// dialog that Warning has already shown.
try{
NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
Class activityToOpen = null;
// Loads this same class by name; a failure is rethrown as NoClassDefFoundError, which is an Error
// and so escapes the outer catch of Exception.
try {activityToOpen = Class.forName("pcx.tool.plus.tools.Base64Activity");}
catch (ClassNotFoundException mess_error) {String messError = mess_error.getMessage(); throw new NoClassDefFoundError (messError);}
Intent intent = new Intent(getApplicationContext(), activityToOpen);
intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
Context context = getApplicationContext();
NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
// The channel id and name both come from the title_warning string, so the id follows the active
// language and a different language yields a different channel.
String channelId = getResources().getString(getResourceId("title_warning", "string"));
String channelName = getResources().getString(getResourceId("title_warning", "string"));
NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
.setSmallIcon(getResourceId("ic_notification", "drawable"))
.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
.setContentText(getResources().getString(getResourceId("message_warning", "string")))
.setContentIntent(pIntent)
.setStyle(bigTextStyle)
.setAutoCancel(true)
.setOnlyAlertOnce(false)
.setOngoing(true)
.setPriority(NotificationCompat.PRIORITY_MAX)
.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
// From Android O a notification needs a channel, so one is created before notify; older versions
// instead get sound, vibration and lights through builder defaults.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
NotificationChannel briNotificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
briNotificationChannel.enableVibration(true);
notificationManager.createNotificationChannel(briNotificationChannel);}
else{
notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);}
// A fixed id means each new warning replaces the previous notification rather than adding another.
int notificationId = 27;
notificationManager.notify(notificationId, notificationBuilder.build());
}
catch(Exception e){e.printStackTrace();}
}

//Show Dialog message regarding information
public void Warning(View view)
		{
		// Nothing happens unless the tag is exactly the string "Warning"; the null check matters
		// because a switch on a null String throws.
		String tag = (String)view.getTag();
		if (tag != null)
		switch(tag)
		{case "Warning":
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
		dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gradientDrawable = new GradientDrawable();
		// Density is truncated to int before scaling: at density 2.75 size is 2 and the corner
		// radius is 20 px, while below 1.0 size becomes 0 and the corners are square.
		int size = (int)getApplicationContext().getResources().getDisplayMetrics().density;
		gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		gradientDrawable.setCornerRadius((float)(10 * size));
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable((Drawable)gradientDrawable);
		// Neither a tap outside nor Back closes the dialog; only the positive button does, since a
		// null listener there simply dismisses it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		//Show a WarningNotification
		showWarningNotification();
		break;
		}
		}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
return super.onCreateOptionsMenu(menu);
}

// Swap between input and result texts
private void swap() {
// Each branch reads both fields into locals before writing either, so no text is lost: input "abc"
// with result "YWJj" becomes input "YWJj" with result "abc".
if (swapped){
swapped = false;
inputEdit.setHint(getResources().getString(getResourceId("input", "string")));
resultEdit.setHint(getResources().getString(getResourceId("output", "string")));
String input_text = String.valueOf(resultEdit.getText());
String result_text = String.valueOf(inputEdit.getText());
inputEdit.setText(input_text);
resultEdit.setText(result_text);
}else{
swapped = true;
inputEdit.setHint(getResources().getString(getResourceId("output", "string")));
// Each call flips the flag, swaps the hints and trades the field contents. Turning it off trades
// them back.
resultEdit.setHint(getResources().getString(getResourceId("input", "string")));
String input_text = String.valueOf(resultEdit.getText());
String result_text = String.valueOf(inputEdit.getText());
inputEdit.setText(input_text);
resultEdit.setText(result_text);
}}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
// Only the swap item is handled here; every other id falls through to the superclass.
switch (item.getItemId()) {
case R.id.swap: // swap menu item
swap();
return true;
default:
return super.onOptionsItemSelected(item);
}}

@Override
public boolean onNavigateUp() {
// Up closes this activity instead of navigating to a parent, and returning true reports the event
// as handled.
finish();
return true;
}

@Override
protected void onStart() {applyOrientation(); //apply the saved orientation preference
super.onStart();
}

/**
 * The view parameter is unused; the clip takes resultEdit's current text, and the same text
 * becomes the dialog message.
 */
public void copyResultText(TextView view) {
ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// The clip label is decoded from a Base64 string at runtime.
ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)),
resultEdit.getText().toString());
clipboard.setPrimaryClip(clip);
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
dialogBuilder.setMessage(resultEdit.getText().toString());
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
dialog = dialogBuilder.create();
GradientDrawable gradientDrawable = new GradientDrawable();
int size = (int)getApplicationContext().getResources().getDisplayMetrics().density;
gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
gradientDrawable.setCornerRadius((float)(10 * size));
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable((Drawable)gradientDrawable);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
}
public void copyInputText(TextView view) {
// Unlike copyResultText, the clipboard service here is requested by a name decoded from Base64
// rather than by Context.CLIPBOARD_SERVICE.
ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)),
inputEdit.getText().toString());
clipboard.setPrimaryClip(clip);
dialogBuilder = new AlertDialog.Builder(this);
dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
dialogBuilder.setMessage(inputEdit.getText().toString());
dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
dialog = dialogBuilder.create();
GradientDrawable gradientDrawable = new GradientDrawable();
int size = (int)getApplicationContext().getResources().getDisplayMetrics().density;
gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
gradientDrawable.setCornerRadius((float)(10 * size));
dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable((Drawable)gradientDrawable);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
}
public int getResourceId(String name, String type) {
// Resolves the name within this app's package; an unknown name or type gives 0, which callers pass
// unchecked to findViewById, getString and similar calls.
return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
}
//Apply the orientation saved in the default preferences
private void applyOrientation() {
SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
// The default "false" matches none of the checks, so with no stored value, or any value other than
// "0", "1" or "2", the requested orientation stays as it was; "0" follows the activity behind, "1"
// forces portrait and "2" forces landscape.
String orientation = defaultSharedPreferences.getString("orientation", "false");
if("0".equals(orientation)){
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);}
else
if("1".equals(orientation)){
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);}
else
if("2".equals(orientation)){
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}
}
}
