/*
 * Runs a screen with an input field and a result field, each with icon buttons to copy, paste and
 * clear, plus encode and decode buttons whose work is done by listener objects given this
 * activity. The static accessors let code outside the class read the two fields and read or write
 * the current-text string. onCreate initializes the app, inflates the layout, binds views, then
 * styles the header and background and attaches the listeners. A menu item swaps the two fields'
 * contents and hints, tracked by the swapped flag. The warning handler and both copy methods show
 * the same rounded, non-cancelable dialog.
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
import android.content.DialogInterface;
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
import app.core.EncryptClickListener18;
import app.core.CopyInputClickListener18;
import app.core.PasteInputClickListener18;
import app.core.ClearInputClickListener18;
import app.core.DecryptClickListener18;
import app.core.CopyResultClickListener17;
import app.core.PasteResultClickListener17;
import app.core.ClearResultClickListener17;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ZalgoBigActivity extends Activity {

	/**
	 * Static helpers take the activity as a parameter, so callers need an instance of it and not
	 * just a Context.
	 */
	public static String getCurrentText(ZalgoBigActivity activity) { return activity.currentText; }
	public static void setCurrentText(ZalgoBigActivity activity, String text) { activity.currentText = text; }
	public static EditText getInputText(ZalgoBigActivity activity) { return activity.inputText; }
	public static EditText getResultText(ZalgoBigActivity activity) { return activity.resultText; }

	private ImageView encryptView;
	private ImageView decryptView;
	private ImageView copyInputView;
	private ImageView copyResultView;
	private ImageView pasteInputView;
	private ImageView pasteResultView;
	private ImageView clearInputView;
	private ImageView clearResultView;

	private EditText inputText;
	private EditText resultText;

	/**
	 * False means the fields carry their normal input and output hints; each swap menu action
	 * flips it.
	 */
	private boolean swapped = false;

	private TextView developerText;

	private LinearLayout rootLayout;

	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;

	private SharedPreferences prefs;

	/**
	 * Touched only through the static accessors, so its value is whatever outside code last
	 * stored.
	 */
	private String currentText;

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping here, before the base context is attached, means every resource string this
		// activity loads comes out in the stored language.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so it runs before the layout or any view exists.
		AppInitializer.initialize(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_zalgo_big","layout"));
		bindViews(savedInstanceState);
		setupUi();
	}

	@Override
	protected void onStart() {
		// Runs on every start, so a changed preference takes effect when returning to the screen
		// and not only on creation.
		applyOrientation();
		super.onStart();
	}

	private void applyOrientation() {
		// The default "false" matches none of the branches below, so with no stored choice the
		// requested orientation is left unchanged.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	private void bindViews(Bundle savedInstanceState) {
		decryptView = (ImageView) findViewById(getResourceId("decrypt","id"));
		encryptView = (ImageView) findViewById(getResourceId("encrypt","id"));
		inputText = (EditText) findViewById(getResourceId("input","id"));
		resultText = (EditText) findViewById(getResourceId("result","id"));
		copyInputView = (ImageView) findViewById(getResourceId("copyInput","id"));
		pasteInputView = (ImageView) findViewById(getResourceId("pasteInput","id"));
		clearInputView = (ImageView) findViewById(getResourceId("clearInput","id"));
		copyResultView = (ImageView) findViewById(getResourceId("copyResult","id"));
		clearResultView = (ImageView) findViewById(getResourceId("clearResult","id"));
		pasteResultView = (ImageView) findViewById(getResourceId("pasteResult","id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper","id"));
		// A private preferences file separate from the default preferences used for orientation;
		// setupUi reads the background choice from it.
		prefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout","id"));
	}

	private void setupUi() { 
		applyOrientation(); 
		getActionBar().setTitle(getResources().getString(getResourceId("zalgo_big_encoder_decoder","string")));
		getActionBar().setDisplayHomeAsUpEnabled(true); 
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE); 
		developerText.setText(getResources().getString(getResourceId("message_warning","string"))); 
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT)))); 
		// A marquee only scrolls while its TextView is selected, so this line makes the ellipsized
		// warning text move.
		developerText.setSelected(true); 
		// When the stored mode flag equals the expected value, the root layout shows the device
		// wallpaper; any other or missing value falls back to a fixed color.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) { 
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable); 
		} else { 
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		} 

		// Each listener gets this activity, which is how the encode, decode, copy, paste and clear
		// actions reach the two text fields.
		encryptView.setOnClickListener(new EncryptClickListener18(this)); 
		copyInputView.setOnClickListener(new CopyInputClickListener18(this)); 
		pasteInputView.setOnClickListener(new PasteInputClickListener18(this)); 
		clearInputView.setOnClickListener(new ClearInputClickListener18(this)); 
		decryptView.setOnClickListener(new DecryptClickListener18(this)); 
		copyResultView.setOnClickListener(new CopyResultClickListener17(this)); 
		pasteResultView.setOnClickListener(new PasteResultClickListener17(this)); 
		clearResultView.setOnClickListener(new ClearResultClickListener17(this)); 
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is resolved by name like everything else, while onOptionsItemSelected
		// matches the item with the R.id constant.
		getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case R.id.swap:
			// Both branches exchange the field contents; only the hints differ. Example: input
			// "abc" and result "xyz" become input "xyz" and result "abc", and the input field's
			// hint now reads as output.
			if (swapped) {
				// input，output
				swapped = false;
				inputText.setHint(getResources().getString(getResourceId("input","string")));
				resultText.setHint(getResources().getString(getResourceId("output","string")));
				String inText = String.valueOf(inputText.getText());
				String outText = String.valueOf(resultText.getText());
				inputText.setText(outText);
				resultText.setText(inText);
			} else {
				// output,input
				swapped = true;
				inputText.setHint(getResources().getString(getResourceId("output","string")));
				resultText.setHint(getResources().getString(getResourceId("input","string")));
				String outText = String.valueOf(resultText.getText());
				String inText = String.valueOf(inputText.getText());
				inputText.setText(outText);
				resultText.setText(inText);
			}
			return true;
		default:
			return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}

	/**
	 * Resolves a resource by name and type at runtime in this package; getIdentifier returns 0
	 * when no such resource exists.
	 */
	public int getResourceId(String pVariableName, String pResourcename)  {
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}

	/**
	 * Public with a single View parameter, the shape an android:onClick attribute needs. Only a
	 * view tagged "Warning" does anything; a null or other tag is ignored.
	 */
	public void Warning(View v) {
		String tag = (String) v.getTag();
		if (tag != null) {
			switch (tag) {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning","string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")),
											   (DialogInterface.OnClickListener) null);
				dialog = dialogBuilder.create();
				GradientDrawable gDrawable = new GradientDrawable();
				float d = getApplicationContext().getResources().getDisplayMetrics().density;
				// Density is truncated to an int before scaling, e.g. 2.75 becomes 2, giving a
				// 20-pixel corner radius.
				int margin = (int) d;
				gDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				gDrawable.setCornerRadius(10 * margin);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
				// The decor view is made transparent so only the rounded drawable shows and its
				// corners are not filled by a square background.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gDrawable);
				// With both cancel paths off, the dialog closes only through its single button.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// The notification is posted after the dialog is already showing, so a failure
				// inside it cannot stop the dialog.
				showWarningNotification();
				break;
			}
		}
	}

	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResourceId("message_warning","string")));
			Intent myIntent;
			myIntent = new Intent(getApplicationContext(), Base64Activity.class);
			// Tapping the notification starts Base64Activity in a fresh task, clearing whatever
			// task was there.
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, 0);
			Context context = getApplicationContext();
			// One string serves as both channel id and channel name, so every call uses the same
			// channel.
			String id = getResources().getString(getResourceId("title_warning", "string"));
			String name = getResources().getString(getResourceId("title_warning", "string"));
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationCompat.Builder notificationBuilder;
			notificationBuilder = new NotificationCompat.Builder(context, id).setContentIntent(pendingIntent);
			notificationBuilder
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning","string")))
				.setContentText(getResources().getString(getResourceId("message_warning","string")))
				.setStyle(bigTextStyle)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// Channels exist from Android O on; older versions take sound, vibration and lights
			// from the builder defaults.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel =
					new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
				notificationChannel.enableVibration(true);
				notificationManager.createNotificationChannel(notificationChannel);
			} else {
				notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			}
			// A fixed id means each new warning replaces the earlier notification rather than
			// adding another.
			notificationManager.notify(27, notificationBuilder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public void copyResultText(TextView textView) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the result field as plain text; the dialog below repeats the same text so the
        // user sees what was copied.
        ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		clipboardManager.setPrimaryClip(clipData);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(resultText.getText().toString());
        dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")),
		(DialogInterface.OnClickListener) null);
        dialog = dialogBuilder.create();
        int margin;
        GradientDrawable gradientDrawable = new GradientDrawable();
        margin = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        gradientDrawable.setCornerRadius(10 * margin);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(gradientDrawable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
	}

	/**
	 * Works like copyResultText but for the input field: clipboard first, then the same styled
	 * dialog echoing the text.
	 */
	public void copyInputText(TextView textView) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));

		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputText.getText().toString());
		clipboardManager.setPrimaryClip(clipData);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(inputText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")),
									   (DialogInterface.OnClickListener) null);
		dialog = dialogBuilder.create();
		GradientDrawable gDrawable = new GradientDrawable();
		int margin;

		// Same truncated density scaling as the other dialogs, so all three get the same corner
		// radius.
		margin = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		gDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		gDrawable.setCornerRadius(10 * margin);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();		
	}
}
