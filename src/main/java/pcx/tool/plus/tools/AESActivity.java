/*
 * An Activity that encrypts and decrypts text with AES under a key derived from a typed password,
 * alongside copy, paste, clear, random-text and warning helpers. onCreate loads the layout,
 * bindViews looks up every view by resource name, and setupUi styles the screen and attaches
 * listener objects that each receive this activity. encryptText and decryptText share createKey
 * and write only into resultField. Menu items swap the two text fields and toggle password
 * masking, tracked by the swapped and passwordHidden flags. The warning and copy methods each
 * build a rounded dialog in the shared dialogBuilder and dialog fields.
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
import android.text.InputType;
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

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.AppInitializer;
import app.core.RandomButtonListener;
import app.core.EncryptButtonListener;
import app.core.CopyInputListener;
import app.core.PasteInputListener;
import app.core.ClearInputListener;
import app.core.DecryptButtonListener;
import app.core.CopyResultListener;
import app.core.PasteResultListener;
import app.core.ClearResultListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class AESActivity extends Activity {
   /**
    * Each dialog-building method overwrites this builder and the dialog field, so only the most
    * recently shown dialog is referenced.
    */
   private AlertDialog.Builder dialogBuilder;
  	private AlertDialog dialog;
   /**
    * Passed as the algorithm name to SecretKeySpec in createKey.
    */
   private String algorithm = "AES";
   /**
    * Flips on every swap selection; it only decides which hint each field shows after the swap.
    */
   private boolean swapped = false;
   /**
    * Starts false, so the first show_password selection masks the password.
    */
   private boolean passwordHidden = false;
   private EditText inputField;
   private EditText resultField;
   private EditText passwordField;
   private ImageView encryptButton;
   private ImageView decryptButton;
	private ImageView randomButton;
	private ImageView copyInputButton;
	private ImageView pasteInputButton;
	private ImageView clearInputButton;
	private ImageView copyResultButton;
	private ImageView clearResultButton;
	private ImageView pasteResultButton;
	private TextView warningText;
 /**
  * Preferences file named "mode", read once in setupUi to choose the background.
  */
 private SharedPreferences SP;
 private LinearLayout linearLayout;
 public static EditText getInputField(AESActivity ins) {
  return ins.inputField;
 }

 /**
  * Exposes the private generator; the ListID argument is used as the length of the returned
  * string.
  */
 public static String getRandomText(AESActivity ins,int ListID) {
  return ins.getRandomText(ListID);
 }

 public static EditText getPasswordField(AESActivity ins) {
  return ins.passwordField;
 }

 /**
  * Each character is drawn uniformly from 36 symbols: uppercase letters and digits. For example,
  * length 4 yields something like "K3Z9". A length of zero or less skips the loop and returns an
  * empty string.
  */
 private String getRandomText(int length) {
  char[] alphabets = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
  StringBuilder randomtext = new StringBuilder();
  Random random = new Random();
  for (int i=0;i<length;i++) {
   randomtext.append(alphabets[random.nextInt(alphabets.length)]);
  }
  return randomtext.toString();
 }
 
 /**
  * Reads "orientation" from the default preferences; the fallback "false" matches none of the
  * cases, so the requested orientation is left unchanged unless the value is "0", "1" or "2".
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
  * Posts the warning text as an expanded notification; tapping it relaunches this activity in a
  * fresh task because of the NEW_TASK and CLEAR_TASK flags.
  */
 private void showWarningNotification(){
   try{
    NotificationCompat.BigTextStyle n = new NotificationCompat.BigTextStyle();
    n.bigText(getResources().getString(getResourceId("message_warning","string")));
    Intent resultIntent = new Intent(this.getApplicationContext(), AESActivity.class);
    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    PendingIntent pi = PendingIntent.getActivity(this.getApplicationContext(), 0, resultIntent, 0);
    NotificationManager m = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    // The channel id and the channel name both come from the same title string resource.
    String channelid = this.getResources().getString(this.getResourceId("title_warning","string"));
    String channelname = this.getResources().getString(this.getResourceId("title_warning","string"));
    NotificationCompat.Builder b = new NotificationCompat.Builder(this.getApplicationContext(),channelid)
     .setSmallIcon(this.getResourceId("ic_notification","drawable"))
     .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), this.getResourceId("ic_launcher","drawable")))
     .setContentTitle(this.getResources().getString(this.getResourceId("title_warning","string")))
     .setContentText(this.getResources().getString(this.getResourceId("message_warning","string")))
     .setContentIntent(pi)
     .setStyle(n)
     .setAutoCancel(true)
     .setOnlyAlertOnce(false)
     .setOngoing(true)
     .setPriority(NotificationCompat.PRIORITY_MAX)
     .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    // From Android O a notification needs an existing channel, so the channel is created before
    // notify; on older versions the defaults supply sound, vibration and lights instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
     NotificationChannel c = new NotificationChannel(channelid, channelname, NotificationManager.IMPORTANCE_DEFAULT);
     c.enableVibration(true);
     m.createNotificationChannel(c);
    } else {
     b.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
    }
    // The fixed id 27 means repeated warnings replace the same notification rather than stacking.
    m.notify(27, b.build());
   }catch(Exception e){
    e.printStackTrace();
   }
 }
 /**
  * Every layout, view, string, menu, style and drawable here is resolved by name at runtime;
  * getIdentifier returns 0 when no resource with that name and type exists.
  */
 public int getResourceId(String name, String type) {
		return this.getBaseContext().getResources().getIdentifier(name, type, this.getBaseContext().getPackageName());
	}
 /**
  * Must run after bindViews, because it dereferences the view fields and SP.
  */
 private void setupUi(){
  applyOrientation();
  getActionBar().setTitle(this.getResources().getString(this.getResourceId("aes_encoder_decoder","string")));
  getActionBar().setDisplayHomeAsUpEnabled(true);
  warningText.setTextSize(20);
  warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
  warningText.setText(this.getResources().getString(this.getResourceId("message_warning","string")));
  // The text color is parsed from a Base64-decoded string.
  warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",Base64.DEFAULT))));
  warningText.setSelected(true);
  // The preference key and the value it is compared with are both Base64-decoded. On a match the
  // wallpaper drawable becomes the background; otherwise a fixed color decoded the same way is
  // used.
  if(SP.getString(new String(Base64.decode("bmlnaHQ=",Base64.DEFAULT)),"").equals(new String(Base64.decode("dHJ1ZQ==",Base64.DEFAULT)))){
   Drawable bg = WallpaperManager.getInstance(this).getDrawable();
   linearLayout.setBackgroundDrawable(bg);
  }else{
   linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0",Base64.DEFAULT))));
  }
  // Each listener is handed this activity, which exposes its fields through the static getters and
  // the public encrypt/decrypt methods.
  randomButton.setOnClickListener(new RandomButtonListener(this));
  encryptButton.setOnClickListener(new EncryptButtonListener(this));
  copyInputButton.setOnClickListener(new CopyInputListener(this));
  pasteInputButton.setOnClickListener(new PasteInputListener(this));
  clearInputButton.setOnClickListener(new ClearInputListener(this));
  
  decryptButton.setOnClickListener(new DecryptButtonListener(this));
  copyResultButton.setOnClickListener(new CopyResultListener(this));
  pasteResultButton.setOnClickListener(new PasteResultListener(this));
  clearResultButton.setOnClickListener(new ClearResultListener(this));
 }

 /**
  * Every view is found by its resource name; a name missing from the layout leaves that field
  * null.
  */
 private void bindViews(Bundle b){
  inputField = (EditText) findViewById(getResourceId("input","id"));
  resultField = (EditText) findViewById(getResourceId("result","id"));
  randomButton = (ImageView) findViewById(getResourceId("random","id"));
  encryptButton = (ImageView) findViewById(getResourceId("encrypt","id"));
  decryptButton = (ImageView) findViewById(getResourceId("decrypt","id"));
  passwordField = (EditText) findViewById(getResourceId("password","id"));
  copyInputButton = (ImageView) findViewById(getResourceId("copyInput","id"));
  pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput","id"));
  clearInputButton = (ImageView) findViewById(getResourceId("clearInput","id"));
  copyResultButton = (ImageView) findViewById(getResourceId("copyResult","id"));
  clearResultButton = (ImageView) findViewById(getResourceId("clearResult","id"));
  pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult","id"));
  warningText = (TextView) findViewById(getResourceId("PCDeveloper","id"));
  SP = getSharedPreferences("mode", MODE_PRIVATE);
  linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout","id"));
 }
 @Override
 protected void attachBaseContext(Context newBase) {
  // Wraps the base context in the saved language, so every later resource lookup, including
  // getResourceId, resolves in that locale.
  super.attachBaseContext(LocaleContextWrapper.wrap(newBase,LocaleContextWrapper.getSavedLanguage(newBase)));
 }
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  // Runs before super.onCreate and setContentView.
  AppInitializer.init(this, "fn.android.studip");
  super.onCreate(savedInstanceState);
  setContentView(this.getResourceId("activity_aes","layout"));
  bindViews(savedInstanceState);
  setupUi();
 }

 // The key is the SHA-256 hash of the password
 private SecretKeySpec createKey(String password) throws UnsupportedEncodingException,NoSuchAlgorithmException {
  // SHA-256 always yields 32 bytes, so any password, including an empty one, becomes an AES-256
  // key. The same password always gives the same key, which is what lets decryptText reverse
  // encryptText.
  MessageDigest sha256=MessageDigest.getInstance("SHA-256");
  byte[] passbytes=password.getBytes("UTF-8");

  sha256.update(passbytes, 0, passbytes.length);
  SecretKeySpec key=new SecretKeySpec(sha256.digest(), algorithm);

  return key;
 }

 /**
  * Base64-decodes enc and decrypts it with the password-derived key. A wrong password usually
  * fails the padding check, and malformed Base64 throws too; either way the exception is printed
  * and resultField keeps its previous text.
  */
 public void decryptText(String enc, String password) {
  try {
   SecretKeySpec key=createKey(password);

   Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
   cipher.init(Cipher.DECRYPT_MODE, key);

   byte[] descBytes= cipher.doFinal(Base64.decode(enc, Base64.DEFAULT));
   String result = new String(descBytes);
   resultField.setText(result);
  }
  catch(Exception e) {
   e.printStackTrace();
  }
 }


 /**
  * PKCS5 padding rounds the plaintext up to the next 16-byte block: a 5-byte text becomes 16
  * bytes, which Base64.DEFAULT encodes as 24 characters plus a trailing newline. Empty text still
  * produces one full block. Failures are printed and leave resultField unchanged.
  */
 public void encryptText(String text, String password) {
  try {
   SecretKeySpec key=createKey(password);

   Cipher cipher=Cipher.getInstance("AES/ECB/PKCS5Padding");
   cipher.init(Cipher.ENCRYPT_MODE, key);

   byte[] encryptionBytes=cipher.doFinal(text.getBytes());
   String result = Base64.encodeToString(encryptionBytes, Base64.DEFAULT);
   resultField.setText(result);
  }
  catch(Exception e) {
   e.printStackTrace();
  }
 }
 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
  // The menu is inflated by name, while onOptionsItemSelected matches items through the compiled
  // R.id constants.
  getMenuInflater().inflate(this.getResourceId("hide_key","menu"), menu);
  return super.onCreateOptionsMenu(menu);
 }

	@Override
 public boolean onNavigateUp() {
  // Up navigation simply closes this activity instead of navigating to a parent.
  finish();
  return true;
 }
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
  boolean returnval = true; 
  switch (item.getItemId()) {
   // Both branches exchange the two fields' texts the same way and differ only in the hints. For
   // example, input "abc" and result "XyZ=" become input "XyZ=" and result "abc".
   case R.id.swap:
   	if(swapped){
   		swapped = false;
    inputField.setHint(getResources().getString(getResourceId("input","string")));
    resultField.setHint(getResources().getString(getResourceId("output","string")));
    String result=String.valueOf(resultField.getText());
    String input=String.valueOf(inputField.getText());
    inputField.setText(result);
    resultField.setText(input);
   	}else{
   		swapped = true;
    inputField.setHint(getResources().getString(getResourceId("output","string")));
    resultField.setHint(getResources().getString(getResourceId("input","string")));
    String result=String.valueOf(resultField.getText());
    String input=String.valueOf(inputField.getText());
    inputField.setText(result);
    resultField.setText(input);
   	}
    break;
   // Switching between the normal and password text variations shows or masks the password;
   // passwordHidden records the current state.
   case R.id.show_password:
    if(passwordHidden){
			passwordHidden = false;
    	passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
    	passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
    }else{
			passwordHidden = true;
    	passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    	passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
    break;
   default:
    // Any other item, such as home, is left to the default Activity handling.
    returnval=super.onOptionsItemSelected(item);
  }
  return returnval;
 }
 @Override
 protected void onStart() {
		// Re-applied on every start, so an orientation changed in settings takes effect when the
		// user returns to this screen.
		applyOrientation();
		super.onStart();
	}
	/**
	 * Reacts only to a view whose tag is exactly "Warning"; a null or different tag does nothing.
	 */
	public void Warning(View view) {
		String tag = (String)view.getTag();
		if(tag != null){
			switch(tag){
				case "Warning":
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(this.getResources().getString(this.getResourceId("title_warning","string")));
					dialogBuilder.setMessage(this.getResources().getString(this.getResourceId("message_warning","string")));
					dialogBuilder.setPositiveButton(this.getResources().getString(this.getResourceId("button_okay","string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable gd = new GradientDrawable();

				// Density is truncated to an int, so a density of 1.5 gives 1 and a 10 px radius,
				// while 3.0 gives a 30 px radius.
				int efpx = (int)getApplicationContext().getResources().getDisplayMetrics().density;
					gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",Base64.DEFAULT))));
					gd.setCornerRadius(10*efpx);
					// The window animation style is also resolved by name.
					dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation","style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(gd);

					// Neither the back key nor an outside touch closes the dialog; only the OK
					// button, whose listener is null, dismisses it.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
				// The notification is posted right after the dialog is shown, so both appear
				// together.
				showWarningNotification();
			}
		}
	}

 public static EditText getResultField(AESActivity aESActivity) {
		return aESActivity.resultField;
 }
 
 /**
  * Copies the result text to the clipboard under a Base64-decoded label, then shows the same text
  * in a dialog styled the same way as the warning.
  */
 public void copyResult(TextView view) {
		ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",Base64.DEFAULT)), resultField.getText().toString());
		clipboard.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(this.getResources().getString(this.getResourceId("title_copy","string")));
		dialogBuilder.setMessage(this.resultField.getText().toString());
		dialogBuilder.setPositiveButton(this.getResources().getString(this.getResourceId("button_okay","string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();

			int efpx = (int)getApplicationContext().getResources().getDisplayMetrics().density;
				gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",Base64.DEFAULT))));
				gd.setCornerRadius(10*efpx);
		  dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation","style");
		  dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gd);

				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
	}
 
	public void copyInput(TextView view) {
		// Unlike copyResult, the clipboard service is requested by a Base64-decoded name instead
		// of the Context constant; the rest mirrors copyResult using inputField.
		ClipboardManager clipboard = (ClipboardManager)getSystemService(new String(Base64.decode("Y2xpcGJvYXJk",Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",Base64.DEFAULT)), inputField.getText().toString());
		clipboard.setPrimaryClip(clip);
		
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(this.getResources().getString(this.getResourceId("title_copy","string")));
		dialogBuilder.setMessage(this.inputField.getText().toString());
		dialogBuilder.setPositiveButton(this.getResources().getString(this.getResourceId("button_okay","string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();

			int efpx = (int)getApplicationContext().getResources().getDisplayMetrics().density;
				gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",Base64.DEFAULT))));
				gd.setCornerRadius(10*efpx);
		  dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation","style");
		  dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gd);

				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
	}

}
