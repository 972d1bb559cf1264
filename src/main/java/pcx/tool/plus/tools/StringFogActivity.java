/*
 * Runs a two-field text screen: one field for input and one for the result, with image buttons
 * whose click handling lives in separate listener classes. onCreate must run setContentView, then
 * bindViews, then setupUi, because setupUi uses the views that bindViews finds. The static
 * accessors take the activity as an argument, so code outside the class, such as the listeners
 * that receive this activity, can reach the two text fields and savedText. A menu action swaps the
 * contents of the two fields. Copy actions and the warning action each show a rounded,
 * non-cancelable dialog, and the warning action also posts a notification. Every resource, except
 * the swap menu item id, is looked up by name at runtime through getResId.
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
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import app.core.AppInitializer;
import app.core.EncryptClickListener12;
import app.core.CopyInputClickListener12;
import app.core.PasteInputClickListener12;
import app.core.ClearInputClickListener12;
import app.core.DecryptClickListener12;
import app.core.CopyResultClickListener11;
import app.core.PasteResultClickListener11;
import app.core.ClearResultClickListener11;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * All view fields and prefs stay null until bindViews has run inside onCreate, so nothing here may
 * use them earlier.
 */
public class StringFogActivity extends Activity {
	
	/**
	 * Only the static accessors below read or write this value; no method in this class uses it
	 * directly.
	 */
	private String savedText;
	private EditText resultEdit, inputEdit;
	private AlertDialog.Builder dialogBuilder;
	private ImageView copyResultButton, copyInputButton, pasteInputButton, pasteResultButton, clearInputButton, clearResultButton, decryptButton, encryptButton;
	private AlertDialog dialog;
	private TextView developerText;
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	/**
	 * Tracks which hints the two fields show. It starts false, when the input field carries the
	 * input hint.
	 */
	private boolean swapped = false;
	
	/**
	 * The accessors are static and take the instance, so a caller must hold a live activity
	 * reference to reach the private state.
	 */
	public static String getSavedText(final StringFogActivity activity) {
		return activity.savedText;
	}
	
	public static void setSavedText(final StringFogActivity activity, String savedText) {
		activity.savedText = savedText;
	}
	public static EditText getResultEdit(final StringFogActivity activity) {
		return activity.resultEdit;
	}
	
	/**
	 * Reads "orientation" from the default preferences. The fallback "false" matches none of the
	 * three cases, so with no stored value the requested orientation stays as it was. "0" follows
	 * the activity behind it, "1" forces portrait and "2" forces landscape.
	 */
	private void applyOrientation() {
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation))
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		else if ("1".equals(orientation))
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else if ("2".equals(orientation))
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
	}
	
	/**
	 * Depends on bindViews having filled developerText, rootLayout, prefs and the eight buttons,
	 * since every one of them is dereferenced here.
	 */
	private void setupUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResId("stringfog_encoder_decoder", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResId("message_warning", "string")));
		{
			String str = "I2ZmZmZmZmZm";
			// The text colour comes from a Base64-decoded string. Color.parseColor throws
			// IllegalArgumentException if the decoded text is not a colour it accepts.
			developerText.setTextColor(Color.parseColor(new String(Base64.decode(str, Base64.DEFAULT))));
		}
		// Marquee ellipsizing only scrolls while the view is selected, which is why the text view
		// is selected after TruncateAt.MARQUEE is set.
		developerText.setSelected(true);
		// Compares a value from the "mode" preferences with a decoded constant; a missing key
		// yields the default "". On a match the device wallpaper becomes the layout background,
		// otherwise a parsed fixed colour does.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);
			Drawable wallpaperDrawable = myWallpaperManager.getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		} else {
			String str2 = "I2ZmMTAxZDI0";
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode(str2, Base64.DEFAULT))));
		}
		// Each listener is given this activity. The encrypt and decrypt work, and the copy, paste
		// and clear actions, happen in those classes and not in this file.
		encryptButton.setOnClickListener(new EncryptClickListener12(this));
		copyInputButton.setOnClickListener(new CopyInputClickListener12(this));
		pasteInputButton.setOnClickListener(new PasteInputClickListener12(this));
		clearInputButton.setOnClickListener(new ClearInputClickListener12(this));
		decryptButton.setOnClickListener(new DecryptClickListener12(this));
		copyResultButton.setOnClickListener(new CopyResultClickListener11(this));
		pasteResultButton.setOnClickListener(new PasteResultClickListener11(this));
		clearResultButton.setOnClickListener(new ClearResultClickListener11(this));
	}
	
	/**
	 * Builds and posts the warning notification. Any Exception is caught and printed, so a failure
	 * here does not stop Warning, which calls it after showing the dialog.
	 */
	private void showWarningNotification() {
		try {
			
			final BigTextStyle bigTextStyle = new BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResId("message_warning", "string")));
			final int smallIconRes = getResId("ic_notification", "drawable");
			final int largeIconRes = getResId("ic_launcher", "drawable");
			final CharSequence contentTitle = getResources().getString(getResId("title_warning", "string"));
			final CharSequence contentText = getResources().getString(getResId("message_warning", "string"));
			// The channel id and the channel's display name are the same localized string.
			final String channel = getResources().getString(getResId("title_warning", "string"));
			final String channelName = getResources().getString(getResId("title_warning", "string"));
			final Context context2 = getApplicationContext();
			Class clazz = null;
			try {
				// Loads this class by name. A ClassNotFoundException is rethrown as
				// NoClassDefFoundError, which is an Error, so the outer catch (Exception) does not
				// catch it.
				clazz = Class.forName("pcx.tool.plus.tools.StringFogActivity");
				} catch (ClassNotFoundException e) {
				String errMsg = e.getMessage();
				throw new NoClassDefFoundError(errMsg);
			}
			final Intent intent = new Intent(context2, clazz);
			// With NEW_TASK and CLEAR_TASK, tapping the notification starts this activity as the
			// only one in a new task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			final Context myContext = getApplicationContext();
			final NotificationManager notificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
			
			final Builder builder = new Builder(myContext, channel);

			builder.setSmallIcon(smallIconRes);
			builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), largeIconRes));
			builder.setContentTitle(contentTitle);
			builder.setContentText(contentText);
			builder.setContentIntent(contentIntent);
			builder.setStyle(bigTextStyle);
			// Auto-cancel removes the notification when it is tapped, while ongoing keeps the user
			// from swiping it away.
			builder.setAutoCancel(true);
			builder.setOnlyAlertOnce(false);
			builder.setOngoing(true);
			builder.setPriority(NotificationCompat.PRIORITY_MAX);
			builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			
			// From API 26, sound and vibration follow the channel settings, so a channel with
			// default importance and vibration is created. Below 26, setDefaults asks for the
			// default sound, lights and vibration instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel notificationChannel = new NotificationChannel(channel, channelName, importance);
				notificationChannel.enableVibration(true);
				notificationManager.createNotificationChannel(notificationChannel);

				} else {
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
			}
			// The fixed id 27 means each repeated warning replaces the earlier notification
			// instead of adding another.
			notificationManager.notify(27, builder.build());
			} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static EditText getInputEdit(final StringFogActivity activity) {
		return activity.inputEdit;
	}
	
	/**
	 * Must run after setContentView, or findViewById finds nothing. prefs opens the private "mode"
	 * file, which is separate from the default preferences that applyOrientation reads.
	 */
	private void bindViews(Bundle _savedInstanceState) {
		inputEdit = (EditText) findViewById(getResId("input", "id"));
		resultEdit = (EditText) findViewById(getResId("result", "id"));
		encryptButton = (ImageView) findViewById(getResId("encrypt", "id"));
		decryptButton = (ImageView) findViewById(getResId("decrypt", "id"));
		copyInputButton = (ImageView) findViewById(getResId("copyInput", "id"));
		pasteInputButton = (ImageView) findViewById(getResId("pasteInput", "id"));
		clearInputButton = (ImageView) findViewById(getResId("clearInput", "id"));
		copyResultButton = (ImageView) findViewById(getResId("copyResult", "id"));
		clearResultButton = (ImageView) findViewById(getResId("clearResult", "id"));
		pasteResultButton = (ImageView) findViewById(getResId("pasteResult", "id"));
		developerText = (TextView) findViewById(getResId("PCDeveloper", "id"));
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
	}
	
	public void Warning(final View _view) {
		// The tag is cast to String, so a tag of any other type throws ClassCastException. A null
		// tag, or a tag other than "Warning", does nothing.
		final String _tag = (String) _view.getTag();
		if (_tag != null) {
			switch (_tag) {
				case "Warning": 
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable d = new GradientDrawable();
				// Density is cut down to an int before it is scaled. For example, 2.75 becomes 2,
				// giving a corner radius of 20 px, and 0.75 becomes 0, giving square corners.
				final int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				{
					String s = "I2ZmZmZmZmZm";
					d.setColor(Color.parseColor(new String(Base64.decode(s, Base64.DEFAULT))));
				}
				d.setCornerRadius(density * 10);
				dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
				// The decor view is cleared so that only the rounded drawable set on the next line
				// shows as the dialog background.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(d);
				// With outside touches and back both disabled, the positive button, whose null
				// listener simply dismisses, is the only way to close the dialog.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// Posted on every tap, after the dialog is already showing.
				showWarningNotification();
			}
		}
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		// Wraps the base context with the language chosen by LocaleContextWrapper before any
		// resources load, so every string getResId resolves comes from that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLanguage(base)));
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Called before super.onCreate with a fixed string argument. Its effect lives in
		// AppInitializer.
		AppInitializer.initialize(this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		setContentView(getResId("activity_stringfog", "layout"));
		
		bindViews(_savedInstanceState);
		
		setupUi();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated by name, while onOptionsItemSelected matches the compiled
		// R.id.swap, so both must refer to the same item.
		getMenuInflater().inflate(getResId("swap", "menu"), menu);
		return super.onCreateOptionsMenu(menu);
		
	}
	
	@Override
	public boolean onNavigateUp() {
		// Up navigation just finishes this activity, returning to whatever is below it in the back
		// stack.
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Both branches exchange the two texts, and the branches differ only in the hints and the
		// flag. For example, input "abc" and result "xyz" become input "xyz" and result "abc", and
		// a second tap restores the original.
		if (id == R.id.swap) {
			if (swapped) {
				swapped = false;
				inputEdit.setHint(getResources().getString(getResId("input", "string")));
				resultEdit.setHint(getResources().getString(getResId("output", "string")));
				String a = String.valueOf(inputEdit.getText());
				String b = String.valueOf(resultEdit.getText());
				inputEdit.setText(b);
				resultEdit.setText(a);
				} else {
				swapped = true;
				inputEdit.setHint(getResources().getString(getResId("output", "string")));
				resultEdit.setHint(getResources().getString(getResId("input", "string")));
				String a = String.valueOf(resultEdit.getText());
				String b = String.valueOf(inputEdit.getText());
				inputEdit.setText(a);
				resultEdit.setText(b);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onStart() {
		// Applied again on every start, so a changed preference takes effect when the screen
		// becomes visible again.
		applyOrientation();
		super.onStart();
	}
	
	/**
	 * Copies the result text to the clipboard, using a decoded constant as the clip label, then
	 * shows the same text in a dialog styled like the warning dialog. Empty text gives an empty
	 * clip and an empty message.
	 */
	public void copyResult(final TextView _view) {
		ClipboardManager cb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData cd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultEdit.getText().toString());
		cb.setPrimaryClip(cd);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultEdit.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable d = new GradientDrawable();
		final int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		{
			String s = "I2ZmZmZmZmZm";
			d.setColor(Color.parseColor(new String(Base64.decode(s, Base64.DEFAULT))));
		}
		d.setCornerRadius(density * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(d);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	public void copyInput(final TextView _view) {
		// The clipboard service name is a decoded constant here, unlike the Context constant used
		// in copyResult, and the cast assumes the service returned is a ClipboardManager.
		ClipboardManager cb = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData cd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputEdit.getText().toString());
		cb.setPrimaryClip(cd);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(inputEdit.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable d = new GradientDrawable();
		final int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		{
			String s = "I2ZmZmZmZmZm";
			d.setColor(Color.parseColor(new String(Base64.decode(s, Base64.DEFAULT))));
		}
		d.setCornerRadius(density * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(d);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	
	// Resolves a resource id by its name and type at runtime.
	public int getResId(String pVariableName, String pResourcename) {
		// getIdentifier returns 0 when no resource of that name and type exists. Callers pass the
		// result on unchecked, so a misspelled name makes findViewById return null or getString
		// throw Resources.NotFoundException.
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}
}
