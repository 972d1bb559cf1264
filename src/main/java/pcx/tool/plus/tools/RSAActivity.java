/*
 * Provides an Android screen that RSA-encrypts text from an input field and decrypts it again,
 * with copy, paste, clear and swap actions on an input field and a result field. onCreate looks up
 * the layout, view ids and strings by name through getResId and binds the views. initUi then sets
 * orientation and colours and attaches a separate listener object, each given this activity, to
 * each of the eight buttons. encrypt makes a fresh 2048-bit key pair and keeps both keys in
 * fields, and decrypt reads the stored private key, so decryption only succeeds on output of the
 * latest encrypt call. Static accessors let other classes reach the private text fields and the
 * last ciphertext.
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

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.core.AppInitializer;
import app.core.LocaleContextWrapper;
import core.ByteFormatter;
import core.EncryptClickListener;
import core.CopyInputClickListener;
import core.PasteInputClickListener;
import core.ClearInputClickListener;
import core.DecryptClickListener;
import core.CopyResultClickListener;
import core.PasteResultClickListener;
import core.ClearResultClickListener;

import pcx.tool.plus.R;

/**
 * Holds the RSA state between calls: encrypt writes the key pair, the ciphers and encodedBytes,
 * and decrypt reads privateKey and writes decryptedBytes and decryptedText.
 */
public class RSAActivity extends Activity {
	private String decryptedText;
	private byte[] decryptedBytes;
	private KeyPairGenerator keyPairGenerator;
	private String algorithm = "RSA";
	private Cipher encryptCipher;
	private Cipher decryptCipher;
	private KeyPair keyPair;
	private PublicKey publicKey;
	private PrivateKey privateKey;
	/**
	 * Tracks which way the hints point; onOptionsItemSelected flips it on every swap, so an even
	 * number of swaps restores the original hints.
	 */
	private boolean swapped = false;
	private ImageView encryptButton;
	private ImageView decryptButton;
	private ImageView copyInputButton;
	private ImageView clearInputButton;
	private ImageView pasteInputButton;
	private ImageView copyResultButton;
	private ImageView clearResultButton;
	private ImageView pasteResultButton;
	private EditText inputText;
	private EditText resultText;

	/**
	 * Last ciphertext from encrypt, 256 bytes for a 2048-bit key; it stays null until encrypt has
	 * run.
	 */
	private byte[] encodedBytes;
	/**
	 * Only read and written through the static getPendingText and setPendingText accessors.
	 */
	private String pendingText;
	private TextView devLabel;
	/**
	 * Comes from the private "mode" file, unlike applyOrientation, which reads the default shared
	 * preferences.
	 */
	private SharedPreferences prefs;
	private LinearLayout layout;
	/**
	 * Shared by Warning, copyResult and copyInput; each call replaces the previous builder and
	 * dialog.
	 */
	private AlertDialog.Builder builder;
	private AlertDialog dialog;

	/**
	 * Static accessor that gives other classes read access to this private field of the given
	 * activity.
	 */
	public static String getPendingText(RSAActivity activity) {
		return activity.pendingText;
	}

	public static void setPendingText(RSAActivity activity, String value) {
		activity.pendingText = value;
	}

	public static EditText getResultText(RSAActivity activity) {
		return activity.resultText;
	}

	public static byte[] getEncodedBytes(RSAActivity activity) {
		return activity.encodedBytes;
	}

	/**
	 * The stored value "0" follows the activity behind, "1" forces portrait and "2" forces
	 * landscape; any other value, including the default "false" when the key is missing, leaves
	 * the current orientation unchanged.
	 */
	private void applyOrientation() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RSAActivity.this);
		String orientation = preferences.getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Needs bindViews to have run first, because every view field and prefs used here is assigned
	 * there and would otherwise be null.
	 */
	private void initUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResId("rsa_encoder_decoder", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		devLabel.setTextSize(20);
		devLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		devLabel.setText(getResources().getString(getResId("message_warning", "string")));
		// The colour comes from a Base64-decoded string that Color.parseColor must accept, or it
		// throws IllegalArgumentException.
		devLabel.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		// A MARQUEE ellipsize only scrolls while the TextView is selected, so this call starts the
		// scrolling warning text.
		devLabel.setSelected(true);
		// Compares a value in the "mode" preferences, read under a Base64-decoded key, with a
		// Base64-decoded string; on a match the system wallpaper becomes the layout background,
		// otherwise a colour parsed from another decoded string is used.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable bg = WallpaperManager.getInstance(RSAActivity.this).getDrawable();
			layout.setBackgroundDrawable(bg);
		} else layout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		// Each listener is given this activity so it can call back into it, for example through
		// the static accessors or the public encrypt and decrypt methods.
		encryptButton.setOnClickListener(new EncryptClickListener(this));
		copyInputButton.setOnClickListener(new CopyInputClickListener(this));
		pasteInputButton.setOnClickListener(new PasteInputClickListener(this));
		clearInputButton.setOnClickListener(new ClearInputClickListener(this));
		decryptButton.setOnClickListener(new DecryptClickListener(this));
		copyResultButton.setOnClickListener(new CopyResultClickListener(this));
		pasteResultButton.setOnClickListener(new PasteResultClickListener(this));
		clearResultButton.setOnClickListener(new ClearResultClickListener(this));
	}

	/**
	 * Any exception while building or posting is caught and printed, so a failure here never
	 * interrupts the Warning dialog that calls it.
	 */
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResId("message_warning", "string")));

			Intent notificationIntent = new Intent(getApplicationContext(), RSAActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The same string resource is used as both channel id and channel name, so the channel
			// id depends on the active locale.
			String channelId = getResources().getString(getResId("title_warning", "string"));
			String channelName = getResources().getString(getResId("title_warning", "string"));
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(getResId("ic_notification", "drawable")).setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable"))).setContentTitle(getResources().getString(getResId("title_warning", "string"))).setContentText(getResources().getString(getResId("message_warning", "string"))).setContentIntent(pendingIntent).setStyle(bigTextStyle).setAutoCancel(true).setOnlyAlertOnce(false).setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// Notification channels exist only from API 26 (O); older versions get sound,
			// vibration and lights through builder defaults instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

				notificationChannel.enableVibration(true);

				notificationManager.createNotificationChannel(notificationChannel);
			} else {
				builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			}
			// The fixed id 27 makes each new post replace the earlier warning notification rather
			// than add another.
			notificationManager.notify(27, builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static EditText getInputText(RSAActivity activity) {
		return activity.inputText;
	}

	/**
	 * The savedInstanceState argument is not read here; view lookups resolve ids by name, so a
	 * misspelled id name gives 0 and a null view.
	 */
	private void bindViews(Bundle savedInstanceState) {
		inputText = (EditText) findViewById(getResId("input", "id"));
		resultText = (EditText) findViewById(getResId("result", "id"));
		encryptButton = (ImageView) findViewById(getResId("encrypt", "id"));
		decryptButton = (ImageView) findViewById(getResId("decrypt", "id"));
		copyInputButton = (ImageView) findViewById(getResId("copyInput", "id"));
		pasteInputButton = (ImageView) findViewById(getResId("pasteInput", "id"));
		clearInputButton = (ImageView) findViewById(getResId("clearInput", "id"));
		copyResultButton = (ImageView) findViewById(getResId("copyResult", "id"));
		clearResultButton = (ImageView) findViewById(getResId("clearResult", "id"));
		pasteResultButton = (ImageView) findViewById(getResId("pasteResult", "id"));
		devLabel = (TextView) findViewById(getResId("PCDeveloper", "id"));
		prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
		layout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
	}

	/**
	 * Acts only when the clicked view's tag is exactly "Warning"; a null tag or any other tag does
	 * nothing.
	 */
	public void Warning(View item) {
		String Button = (String) item.getTag(); 
		if (Button != null)
		switch (Button) {
			case "Warning":
			builder = new AlertDialog.Builder(RSAActivity.this);
			builder.setTitle(getResources().getString(getResId("title_warning", "string")));
			builder.setMessage(getResources().getString(getResId("message_warning", "string")));
			builder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
			dialog = builder.create();
			GradientDrawable shape = new GradientDrawable();
			// Density is truncated to int, so on a 2.75 density screen radius becomes 2 and the
			// corner radius below is 20 pixels.
			int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			shape.setCornerRadius(10 * radius);
			// windowAnimations is set after create but before show so the animation style applies
			// when the window first appears.
			dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(shape);
			// The dialog can only be dismissed with its positive button, since outside taps and
			// back are both disabled.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			// Posts the notification after the dialog is on screen; failures there are swallowed
			// inside showWarningNotification.
			showWarningNotification();
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		// Wraps the base context in the saved locale before anything else uses it, so strings
		// resolved later through getBaseContext in getResId come in that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLocale(base)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and before any view is set up.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// bindViews and initUi must follow setContentView, because findViewById returns null until
		// the layout is inflated.
		setContentView(getResId("activity_rsa", "layout"));
		bindViews(savedInstanceState);
		initUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// アクションバーにメニューを追加
		getMenuInflater().inflate(getResId("swap", "menu"), menu);
		// The swap item this inflates is handled by R.id.swap in onOptionsItemSelected.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onNavigateUp() {
		// The up arrow enabled in initUi simply closes this activity; returning true marks the
		// navigation as handled.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Both swap branches exchange the two fields' texts identically and differ only in the
		// hints; with input "abc" and result "xyz", one tap leaves input "xyz", result "abc", and
		// a second tap restores both.
		switch (item.getItemId()) {
			case R.id.swap:
				// Swaps the hints and the contents of the two fields
				if (swapped) {
					swapped = false;
					inputText.setHint(getResources().getString(getResId("input", "string")));
					resultText.setHint(getResources().getString(getResId("output", "string")));
					String input = String.valueOf(resultText.getText());
					String output = String.valueOf(inputText.getText());
					inputText.setText(input);
					resultText.setText(output);
				} else {
					swapped = true;
					inputText.setHint(getResources().getString(getResId("output", "string")));
					resultText.setHint(getResources().getString(getResId("input", "string")));
					String input = String.valueOf(resultText.getText());
					String output = String.valueOf(inputText.getText());
					inputText.setText(input);
					resultText.setText(output);
				}
				break;
			default:
				// Items other than swap fall through to the platform, whose return value is passed
				// on unchanged.
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected void onStart() {
		// Reapplied on every start so a changed orientation preference takes effect when the user
		// comes back to this screen.
		applyOrientation();
		super.onStart();
	}

	/**
	 * Copies the result text as plain text with a Base64-decoded label, then shows it in a
	 * non-cancelable rounded dialog styled like the Warning dialog.
	 */
	public void copyResult(TextView parent) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboardManager.setPrimaryClip(clip);
		builder = new AlertDialog.Builder(RSAActivity.this);
		builder.setTitle(getResources().getString(getResId("title_copy", "string")));
		builder.setMessage(resultText.getText().toString());
		builder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = builder.create();
		GradientDrawable shape = new GradientDrawable();
		int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		shape.setCornerRadius(10 * radius);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(shape);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	public void copyInput(TextView parent) {
		// Unlike copyResult, the clipboard service name here is a Base64-decoded string rather
		// than the CLIPBOARD_SERVICE constant.
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputText.getText().toString());
		clipboardManager.setPrimaryClip(clip);
		builder = new AlertDialog.Builder(RSAActivity.this);
		builder.setTitle(getResources().getString(getResId("title_copy", "string")));
		builder.setMessage(inputText.getText().toString());
		builder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = builder.create();
		final GradientDrawable shape = new GradientDrawable();
		int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		shape.setCornerRadius(10 * radius);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(shape);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	// Uses the private key from the most recent encrypt() call
	public String decrypt(byte[] obj) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Must use the same RSA/ECB/PKCS1Padding transformation as encrypt; privateKey is null
		// until encrypt has run, and after another encrypt call it no longer matches older
		// ciphertext, which then fails in doFinal.
		decryptCipher = Cipher.getInstance(algorithm + "/ECB/PKCS1Padding");
		decryptCipher.init(Cipher.DECRYPT_MODE, privateKey);
		decryptedBytes = decryptCipher.doFinal(obj);
		// Decodes with the platform default charset, mirroring text.getBytes() in encrypt, so text
		// round-trips as long as the default charset does not change between the two calls.
		decryptedText = new String(decryptedBytes);
		System.out.println(new StringBuffer().append("RSADecoder").append(decryptedText).toString());
		return decryptedText;
	}

	// Generates a new 2048-bit key pair on every call
	public byte[] encrypt(String text) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Creating a new pair on each call overwrites publicKey and privateKey, so decrypt can
		// only reverse this call's output.
		keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
		keyPairGenerator.initialize(2048);
		keyPair = keyPairGenerator.genKeyPair();
		publicKey = keyPair.getPublic();
		privateKey = keyPair.getPrivate();
		encryptCipher = Cipher.getInstance(algorithm + "/ECB/PKCS1Padding");
		encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
		// With PKCS#1 v1.5 padding and a 2048-bit key, plaintext is limited to 256 − 11 = 245
		// bytes; longer input throws IllegalBlockSizeException, and output is always 256 bytes.
		encodedBytes = encryptCipher.doFinal(text.getBytes());
		System.out.println(new StringBuffer().append("RSAEncoder").append(new String(ByteFormatter.format(encodedBytes))).toString());
		return encodedBytes;
	}

	// Resolves a resource id by name at runtime
	public int getResId(String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists, and passing 0 to
		// getString or setContentView then throws Resources.NotFoundException.
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}
}
