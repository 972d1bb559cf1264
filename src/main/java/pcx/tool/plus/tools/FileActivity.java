/*
 * Screen that encrypts and decrypts files with a password, using the "AES" cipher name and a key
 * that is the SHA-256 digest of the password's UTF-8 bytes. onCreate looks up views by resource
 * name, and setupUi then styles them and attaches six listener objects from app.core, each built
 * with this activity. The static get/set pairs give code that holds only the activity reference
 * access to its private fields. encryptFile and decryptFile reset status to empty on entry and
 * store the exception text there on failure, so status is read after the call returns. The options
 * menu swaps the two text fields and toggles password masking.
 */
package pcx.tool.plus.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import app.core.AppInitializer;
import app.core.StorageChoiceListener;
import app.core.EncoderButtonListener;
import app.core.EncoderFileListener;
import app.core.RandomDecoderListener;
import app.core.DecoderFileListener;
import app.core.RandomEncoderListener;
import app.core.DecoderButtonListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class FileActivity extends Activity {
	
	private EditText encoderPasswordField;
	private EditText decoderPasswordField;
	private EditText encoderText;
	private EditText decoderText;
	private Button encoderButton;
	private Button decoderButton;
	private ImageView encoderFileButton;
	private ImageView decoderFileButton;
	private ImageView randomEncoderView;
	private ImageView randomDecoderView;
	/**
	 * Trimmed snapshot of encoderText taken by loadInputs; it stays empty until loadInputs has
	 * been called at least once.
	 */
	private String encoderInput = "";
	private String decoderInput = "";
	private String fileName;
	/**
	 * Empty after a successful encryptFile or decryptFile, otherwise the toString of the exception
	 * that stopped it.
	 */
	private String status = "";
	private String result = "";
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	private TextView developerText;
	private ProgressDialog progressDialog;
	/**
	 * Records which field currently carries the output hint; each swap menu selection flips it.
	 */
	private boolean swapped = false;
	/**
	 * Starts false, so the first show_password selection masks both password fields whatever input
	 * type the layout gave them.
	 */
	private boolean passwordHidden = false;
	/**
	 * Used both as the SecretKeySpec algorithm and as the Cipher transformation; a bare algorithm
	 * name leaves mode and padding to the provider's defaults for that name.
	 */
	private String algorithm = "AES";
	/**
	 * Stored as a double but cast to int when used as the preselected row in
	 * showSingleChoiceDialog.
	 */
	private double selectedIndex = 0;
	/**
	 * Filled by initStorageOptions, so index 0 is the internal storage label and index 1 the
	 * external one.
	 */
	private ArrayList<String> storageOptions = new ArrayList<String>();
	private SharedPreferences preferences;
	private LinearLayout linearLayout;

	/**
	 * Accessors like this one read or write the field directly with no checks, which lets the
	 * listener objects share this activity's state.
	 */
	public static String getFileName(FileActivity fileActivity) {
		return fileActivity.fileName;
	}

	/**
	 * Exposes the private generator below to code that holds only the activity reference.
	 */
	public static String getRandomString(FileActivity fileActivity, int length) {
		return fileActivity.getRandomString(length);
	}

	public static void setSelectedIndex(FileActivity fileActivity,
			double selectedIndex) {
		fileActivity.selectedIndex = selectedIndex;
	}

	public static void setDialogBuilder(FileActivity fileActivity,
			AlertDialog.Builder dialogBuilder) {
		fileActivity.dialogBuilder = dialogBuilder;
	}

	public static void setDialog(FileActivity fileActivity, AlertDialog dialog) {
		fileActivity.dialog = dialog;
	}

	public static void setProgressDialog(FileActivity fileActivity,
			ProgressDialog progressDialog) {
		fileActivity.progressDialog = progressDialog;
	}

	public static void setFileName(FileActivity fileActivity, String fileName) {
		fileActivity.fileName = fileName;
	}

	public static String getStatus(FileActivity fileActivity) {
		return fileActivity.status;
	}

	public static String getEncoderInput(FileActivity fileActivity) {
		return fileActivity.encoderInput;
	}

	public static AlertDialog getDialog(FileActivity fileActivity) {
		return fileActivity.dialog;
	}

	/**
	 * Maps the "orientation" preference: "0" follows the activity behind, "1" forces portrait, "2"
	 * forces landscape. Any other value, including the default "false", returns without touching
	 * the current request. It runs from both setupUi and onStart, so a changed preference applies
	 * when the screen comes back.
	 */
	private void applyOrientation() {
		String mode = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("orientation", "false");
		int orientation;
		if ("0".equals(mode))
			orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
		else if ("1".equals(mode))
			orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		else if ("2".equals(mode))
			orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		else
			return;

		setRequestedOrientation(orientation);
	}

	/**
	 * Must run after bindViews because it dereferences the bound fields. initStorageOptions
	 * appends to the list, so a second call would duplicate both labels.
	 */
	private void setupUi() {
		applyOrientation();
		initStorageOptions();
		getActionBar().setTitle(
				getResources().getString(
						getResourceId("file_encoder_decoder", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText
				.setText(getResources().getString(
						getResourceId("message_warning", "string")));
		developerText
				.setTextColor(Color.parseColor(new String(Base64.decode(
						"I2ZmZmZmZmZm", 0))));
		developerText.setSelected(true);
		// Compares a value from the private "mode" preferences with a Base64-encoded constant. A
		// match puts the system wallpaper drawable behind the layout; otherwise a fixed color is
		// used.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "")
				.equals(new String(Base64.decode("dHJ1ZQ==", 0))))
			linearLayout.setBackgroundDrawable(WallpaperManager.getInstance(
					this).getDrawable());
		else
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64
					.decode("I2ZmMTAxZDI0", 0))));
		// With RIGHT_LEFT orientation the first color, #ffff0000, sits at the right edge and fades
		// to #ff0077ff on the left, with 20 px corners and a #ffffffff ripple.
		setRippleBackground(encoderButton, "#ffff0000", "#ff0077ff", 20,
				"#ffffffff");
		setRippleBackground(decoderButton, "#ffff0000", "#ff0077ff", 20,
				"#ffffffff");
		// Each listener receives this activity and reaches its fields through the static accessors
		// above.
		randomEncoderView.setOnClickListener(new RandomEncoderListener(this));
		encoderFileButton.setOnClickListener(new EncoderFileListener(this));
		randomDecoderView.setOnClickListener(new RandomDecoderListener(this));
		decoderFileButton.setOnClickListener(new DecoderFileListener(this));
		encoderButton.setOnClickListener(new EncoderButtonListener(this));
		decoderButton.setOnClickListener(new DecoderButtonListener(this));
	}

	/**
	 * Posts a high-priority, ongoing notification carrying the warning text. Tapping it starts
	 * this activity in a fresh cleared task. Any exception is printed and swallowed, so a failure
	 * only loses the notification.
	 */
	private void showWarningNotification() {
		try {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(getResources().getString(
                    getResourceId("message_warning", "string")));
            Intent intent = new Intent(getApplicationContext(), FileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            final PendingIntent contentIntent = PendingIntent
                    .getActivity(getApplicationContext(), 0, intent, 0);
            Context context = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id and the channel name are both the localized warning title, so a
            // different locale produces a different channel id.
            String channelId = getResources().getString(
                    getResourceId("title_warning", "string"));
            String channelName = getResources().getString(
                    getResourceId("title_warning", "string"));
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(
                            getResources().getString(
                                    getResourceId("title_warning", "string")))
                    .setContentText(
                            getResources().getString(
                                    getResourceId("message_warning", "string")))
                    .setContentIntent(contentIntent).setStyle(bigText)
                    .setAutoCancel(true).setOnlyAlertOnce(false)
                    .setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From API 26 the channel must exist before notify; creating it again with the same id
            // does not add a second channel. Older versions take sound, vibration and lights from
            // DEFAULT_ALL instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId, channelName, importance);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            }
            // The fixed id 27 makes a repeated warning replace the earlier notification rather
            // than add another.
            notificationManager.notify(27, builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getDecoderInput(FileActivity fileActivity) {
		return fileActivity.decoderInput;
	}

	public static EditText getEncoderText(FileActivity fileActivity) {
		return fileActivity.encoderText;
	}

	public static EditText getDecoderText(FileActivity fileActivity) {
		return fileActivity.decoderText;
	}

	public static ProgressDialog getProgressDialog(FileActivity fileActivity) {
		return fileActivity.progressDialog;
	}
	
	public static EditText getEncoderPasswordField(FileActivity fa){
		return fa.encoderPasswordField;
		}
	
		public static EditText getDecoderPasswordField(FileActivity fa){
		return fa.decoderPasswordField;
		}

	public static double getSelectedIndex(FileActivity fileActivity) {
		return fileActivity.selectedIndex;
	}

	/**
	 * Picks n characters uniformly from the 36 uppercase letters and digits using SecureRandom,
	 * for example n=4 could give "7QX2". With n of zero or less the loop never runs and the result
	 * is "".
	 */
	private String getRandomString(int n) {

		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";

		char[] chars = s.toCharArray();

		StringBuilder sb = new StringBuilder();
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < n; i++) {
			char c = chars[random.nextInt(chars.length)];
			sb.append(c);
		}

		return sb.toString();
	}

	public static String getResult(FileActivity fileActivity) {
		return fileActivity.result;
	}

	/**
	 * Every view is found through getResourceId by name. The "mode" preferences file read here is
	 * separate from the default preferences that applyOrientation reads.
	 */
	private void bindViews(Bundle savedInstanceState) {
		encoderButton = (Button) findViewById(getResourceId("encoder", "id"));
		decoderButton = (Button) findViewById(getResourceId("decoder", "id"));
		encoderFileButton = (ImageView) findViewById(getResourceId(
				"encoderFile", "id"));
		decoderFileButton = (ImageView) findViewById(getResourceId(
				"decoderFile", "id"));
		encoderText = (EditText) findViewById(getResourceId("encoderText", "id"));
		decoderText = (EditText) findViewById(getResourceId("decoderText", "id"));
		developerText = (TextView) findViewById(getResourceId("marqueeText",
				"id"));
		randomEncoderView = (ImageView) findViewById(getResourceId(
				"randomEncoder", "id"));
		randomDecoderView = (ImageView) findViewById(getResourceId(
				"randomDecoder", "id"));
		preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);
		linearLayout =
(LinearLayout) findViewById(getResourceId("linearLayout","id"));
encoderPasswordField = (EditText)findViewById(getResourceId("encoderPassword","id"));
decoderPasswordField = (EditText)findViewById(getResourceId("decoderPassword","id"));
	}

	public static AlertDialog.Builder getDialogBuilder(FileActivity fileActivity) {
		return fileActivity.dialogBuilder;
	}

	// The key is the SHA-256 hash of the password.
	private SecretKeySpec getKeySpec(String password)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {
		// SHA-256 always gives 32 bytes, so the key has a fixed 256-bit length whatever the
		// password length. The same password always gives the same key, which is what lets
		// decryptFile reverse encryptFile.
		MessageDigest sha = MessageDigest.getInstance("SHA-256");
		byte[] passwordBytes = password.getBytes("UTF-8");
		sha.update(passwordBytes, 0, passwordBytes.length);
		return new SecretKeySpec(sha.digest(), algorithm);
	}

	public static ArrayList getStorageOptions(FileActivity fileActivity) {
		return fileActivity.storageOptions;
	}

	/**
	 * Click handler chosen by the view's tag; only the tag "Warning" does anything, and a null or
	 * different tag is ignored.
	 */
	public void Warning(View v) {
		String titleIcon = (String) v.getTag();
		if (titleIcon != null) {
			switch (titleIcon) {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(
						getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(
						getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(
						getResourceId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable mDrawable = new GradientDrawable();
				// The density is truncated before scaling, so a density of 2.75 becomes 2 and the
				// corner radius becomes 20 px rather than 27.5.
				int mCornerPixcel = (int) getApplicationContext()
						.getResources().getDisplayMetrics().density;
				mDrawable.setColor(Color.parseColor(new String(Base64.decode(
						"I2ZmZmZmZmZm", 0))));
				mDrawable.setCornerRadius(mCornerPixcel * 10);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView()
						.setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(mDrawable);
				// Both outside touches and back are disabled, so only the okay button closes the
				// dialog; the notification is posted each time the dialog opens.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				showWarningNotification();
				break;
			}
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the chosen locale, so the strings fetched later through
		// getResourceId and getResources resolve in that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase,
				LocaleContextWrapper.getLocale(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this,
				"fn.android.studip");
		super.onCreate(savedInstanceState);
		// The order matters: the layout must be set before bindViews can find views, and bindViews
		// must fill the fields before setupUi uses them.
		setContentView(getResourceId("activity_file", "layout"));
		bindViews(savedInstanceState);
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated by name lookup, but onOptionsItemSelected matches the generated
		// R.id constants, so the swap and show_password items must be defined in that menu.
		getMenuInflater().inflate(getResourceId("hide_key", "menu"), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onNavigateUp() {
		// Closes the screen instead of navigating to a declared parent.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Swaps the input and output fields.
		case R.id.swap:
			// Both branches swap the field contents in the same way; only the hints and the flag
			// differ. With encoder "abc" and decoder "xyz", one swap gives "xyz" and "abc", and a
			// second swap restores the original.
			if (!swapped) {
				swapped = true;
				encoderText.setHint(getResources().getString(
						getResourceId("output", "string")));
				decoderText.setHint(getResources().getString(
						getResourceId("input", "string")));
				String encoderTextValue = String.valueOf(decoderText.getText());
				String decoderTextValue = String.valueOf(encoderText.getText());
				encoderText.setText(encoderTextValue);
				decoderText.setText(decoderTextValue);
			} else {
				swapped = false;
				encoderText.setHint(getResources().getString(
						getResourceId("input", "string")));
				decoderText.setHint(getResources().getString(
						getResourceId("output", "string")));
				String encoderTextValue = String.valueOf(decoderText.getText());
				String decoderTextValue = String.valueOf(encoderText.getText());
				encoderText.setText(encoderTextValue);
				decoderText.setText(decoderTextValue);
			}
			break;
		// Toggles whether the passwords are shown.
		case R.id.show_password:
			// TYPE_TEXT_VARIATION_PASSWORD masks the characters and VARIATION_NORMAL shows them;
			// both fields always change together.
			if (passwordHidden) {
				passwordHidden = false;
				encoderPasswordField.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_NORMAL);
				decoderPasswordField.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_NORMAL);
			} else {
				passwordHidden = true;
				encoderPasswordField.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				decoderPasswordField.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onStart() {
		applyOrientation();
		super.onStart();
	}

	/**
	 * Only sets the items and the preselected row on the caller's builder; the caller still
	 * creates and shows the dialog. A selectedIndex of 1.0 preselects the external storage label.
	 */
	public void showSingleChoiceDialog(AlertDialog.Builder alertDialogBuilder,
			final ArrayList<String> items) {
		alertDialogBuilder.setSingleChoiceItems(items
				.toArray(new String[items.size()]), (int) selectedIndex,
				new StorageChoiceListener(this, items));
	}

	/**
	 * The eight floats are x/y radius pairs in the order top-left, top-right, bottom-right,
	 * bottom-left. All four corners take the same pixel radius.
	 */
	public void setRoundedBackground(View view, String color, double radius) {
		Double borderRadiusTopRight = new Double(radius);
		Double borderRadiusBottomRight = new Double(radius);
		Double borderRadiusTopLeft = new Double(radius);
		Double borderRadiusBottomLeft = new Double(radius);
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(color));
		gradientDrawable.setCornerRadii(new float[] {
				borderRadiusTopLeft.floatValue(),
				borderRadiusTopLeft.floatValue(),
				borderRadiusTopRight.floatValue(),
				borderRadiusTopRight.floatValue(),
				borderRadiusBottomRight.floatValue(),
				borderRadiusBottomRight.floatValue(),
				borderRadiusBottomLeft.floatValue(),
				borderRadiusBottomLeft.floatValue() });
		view.setBackground(gradientDrawable);
	}

	/**
	 * The first GradientDrawable is replaced at once by the two-color one. The single empty state
	 * set in the ColorStateList matches every view state, so the ripple color never changes. With
	 * a null mask, the ripple is clipped to the gradient content.
	 */
	public void setRippleBackground(View view, String firstGradientColor,
			String endGradientColor, double radius, String rippleColor) {
		Double borderRadiusTopRight = new Double(radius);
		Double borderRadiusBottomRight = new Double(radius);
		Double borderRadiusTopLeft = new Double(radius);
		Double borderRadiusBottomLeft = new Double(radius);
		GradientDrawable gradientDrawable = new GradientDrawable();
		int firstColor = Color.parseColor(firstGradientColor);
		int endColor = Color.parseColor(endGradientColor);
		gradientDrawable = new GradientDrawable(
				GradientDrawable.Orientation.RIGHT_LEFT, new int[]{firstColor,
						endColor});
		gradientDrawable.setCornerRadii(new float[] {
				borderRadiusTopLeft.floatValue(),
				borderRadiusTopLeft.floatValue(),
				borderRadiusTopRight.floatValue(),
				borderRadiusTopRight.floatValue(),
				borderRadiusBottomRight.floatValue(),
				borderRadiusBottomRight.floatValue(),
				borderRadiusBottomLeft.floatValue(),
				borderRadiusBottomLeft.floatValue() });
		int rippleColorInt = Color.parseColor(rippleColor);
		view.setBackground(new RippleDrawable(new ColorStateList(
				new int[][]{new int[0]}, new int[]{rippleColorInt}),
				gradientDrawable, null));
	}

	/**
	 * Builds a toast from a custom layout with two nested rounded boxes of radius 8; the elevation
	 * is truncated to int, so 4.9 becomes 4.
	 */
	@Deprecated
	public void showCustomToast(String text, double elevation) {
		View layout = getLayoutInflater().inflate(
				getResourceId("custom_toast", "layout"), (ViewGroup) null);
		LinearLayout border = (LinearLayout) layout
				.findViewById(getResourceId("border", "id"));
		setRoundedBackground(border, "#ff0077ff", 8);
		border.setElevation((int) elevation);
		LinearLayout border_content = (LinearLayout) layout
				.findViewById(getResourceId("border_content", "id"));
		setRoundedBackground(border_content, "#ffffffff", 8);
		border_content.setElevation((int) elevation);
		ImageView img = (ImageView) layout.findViewById(getResourceId(
				"imageView", "id"));
		img.setImageResource(getResourceId("ic_file", "drawable"));
		img.setColorFilter(Color.parseColor(new String(Base64.decode(
				"I2ZmMDA3N2Zm", 0))));
		TextView textView = (TextView) layout.findViewById(getResourceId(
				"textView", "id"));
		textView.setText(text);
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * Streams the file through a decrypting CipherInputStream in 8-byte reads and writes the
	 * plaintext to output_file. On any exception, status gets the exception text. If the output
	 * had been opened, it is closed and deleted so no partial plaintext remains.
	 */
	public void decryptFile(String encrypted_file, String output_file,
			String password) {
		status = "";
		OutputStream outPut = null;
		try {
			InputStream inPut = new FileInputStream(encrypted_file);
			outPut = new FileOutputStream(output_file);
			SecretKeySpec secretKey = getKeySpec(password);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			CipherInputStream cis = new CipherInputStream(inPut, cipher);
			byte[] buffer = new byte[8];
			int read = 0;
			while ((read = cis.read(buffer)) != -1)
				outPut.write(buffer, 0, read);
			outPut.flush();
			outPut.close();
			cis.close();
		} catch (Exception e) {
			e.printStackTrace();
			status = e.toString();
			if (outPut != null) {
				try {
					outPut.close();
				} catch (Exception ignored) {
				}
				new File(output_file).delete();
			}
		}
	}

	/**
	 * Appends the two storage labels; their order sets which index selectedIndex refers to.
	 */
	public void initStorageOptions() {
		storageOptions.add(getResources().getString(
				getResourceId("internal_storage", "string")));
		storageOptions.add(getResources().getString(
				getResourceId("external_storage", "string")));

	}

	/**
	 * Trims leading and trailing whitespace, so " a.txt " is stored as "a.txt".
	 */
	public void loadInputs() {
		encoderInput = encoderText.getText().toString().trim();
		decoderInput = decoderText.getText().toString().trim();
	}

	/**
	 * Reads clear_file in 8-byte chunks into an encrypting CipherOutputStream. Closing that stream
	 * is what finishes the cipher and writes the last padded block, then closes the file; flush
	 * alone would leave the output incomplete. Errors only set status.
	 */
	public void encryptFile(String clear_file, String encrypted_file,
			String password) {
		status = "";
		try {
			InputStream inPut = new FileInputStream(clear_file);
			OutputStream outPut = new FileOutputStream(encrypted_file);
			SecretKeySpec secretKey = getKeySpec(password);
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			CipherOutputStream cos = new CipherOutputStream(outPut, cipher);
			byte[] buffer = new byte[8];
			int read = 0;
			while ((read = inPut.read(buffer)) != -1)
				cos.write(buffer, 0, read);
			cos.flush();
			cos.close();
			inPut.close();
		} catch (Exception e) {
			e.printStackTrace();
			status = e.toString();
		}
	}

	/**
	 * getIdentifier returns 0 when no resource of that name and type exists in this package, so a
	 * misspelled name reaches the caller as id 0.
	 */
	public int getResourceId(String name, String type) {
		return getBaseContext().getResources().getIdentifier(name, type,
				getBaseContext().getPackageName());
	}

}
