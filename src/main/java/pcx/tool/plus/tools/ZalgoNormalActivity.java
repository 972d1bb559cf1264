/*
 * Runs a screen with an input field and a result field, buttons that act on them, a swap menu
 * item, a warning dialog with a matching notification, and copy dialogs. onCreate sets
 * locale-independent startup, inflates the layout, then bindViews fills the view fields and
 * setupUi styles them and attaches click listeners, so setupUi must come after bindViews. The
 * listener classes receive this activity, and the public static accessors expose its private
 * fields to code outside it. Nearly every resource is found by name through getResourceId rather
 * than through generated constants.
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
import app.core.EncryptClickListener20;
import app.core.CopyInputClickListener20;
import app.core.PasteInputClickListener20;
import app.core.ClearInputClickListener20;
import app.core.DecryptClickListener20;
import app.core.CopyResultClickListener19;
import app.core.PasteResultClickListener19;
import app.core.ClearResultClickListener19;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ZalgoNormalActivity extends Activity {
	/**
	 * Only read and written through the static accessors; nothing in this class assigns it
	 * otherwise.
	 */
	private String savedText;
	/**
	 * Null until bindViews runs; the swap and copy handlers read them directly.
	 */
	private EditText inputEdit,
			resultEdit;
	private ImageView encryptButton,
			decryptButton,
						clearInputButton,
						pasteInputButton,
						copyInputButton,
						pasteResultButton,
						clearResultButton,
						copyResultButton;
	/**
	 * Reassigned each time a dialog is built, so it only refers to the most recent one.
	 */
	private AlertDialog alertDialog;
	private AlertDialog.Builder alertBuilder;
	private TextView developerText;
	/**
	 * Comes from the private "mode" file, which is separate from the default preferences read in
	 * applyOrientation.
	 */
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	/**
	 * Starts false, and each press of the swap item flips it; it decides which hint pair the
	 * fields show.
	 */
	private boolean swapped = false;


	/**
	 * Reads "orientation" from the default preferences: "0", "1" and "2" request behind, portrait
	 * and landscape, while the default "false" or any other value leaves the current request
	 * unchanged.
	 */
	private void applyOrientation() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String orientationValue= prefs.getString("orientation", "false");

			if ("0".equals(orientationValue)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
			else if ("1".equals(orientationValue)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			else if ("2".equals(orientationValue)) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	}

	private void setupUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("zalgo_normal_encoder_decoder","string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);


		developerText.setTextSize(20);
		// A marquee only scrolls while the TextView is selected, which is why setSelected(true)
		// follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning","string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
		developerText.setSelected(true);
		// Compares a Base64-encoded preference key against a Base64-encoded value; an unset key
		// yields "", which never matches, so the fixed background colour is used.
		if(prefs.getString(new String(Base64.decode("bmlnaHQ=",0)),"").equals(new String(Base64.decode("dHJ1ZQ==", 0)))){
			Drawable drawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(drawable);
		}
		else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0",0))));
		}
		// Each listener is given this activity rather than a field, so it can reach the private
		// fields through the static accessors below.
		encryptButton.setOnClickListener(new EncryptClickListener20(this));
		decryptButton.setOnClickListener(new DecryptClickListener20(this));
		pasteInputButton.setOnClickListener(new PasteInputClickListener20(this));
		clearInputButton.setOnClickListener(new ClearInputClickListener20(this));
		copyInputButton.setOnClickListener(new CopyInputClickListener20(this));
		copyResultButton.setOnClickListener(new CopyResultClickListener19(this));
		pasteResultButton.setOnClickListener(new PasteResultClickListener19(this));
		clearResultButton.setOnClickListener(new ClearResultClickListener19(this));
	}

	/**
	 * Builds and posts a big-text notification repeating the warning message; any exception is
	 * caught and printed, so a notification failure never stops Warning from showing its dialog.
	 */
	private void showWarningNotification() {
		try {
			String channelId;

			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResourceId("message_warning","string")));

			Context appContext = getApplicationContext();
			Intent intent = new Intent(appContext, Base64Activity.class);
			// NEW_TASK with CLEAR_TASK makes a tap start Base64Activity as the only activity in a
			// fresh task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

			PendingIntent pendingIntent = PendingIntent.getActivity(
					getApplicationContext(), 0, intent, 0
			);

			Context context = getApplicationContext();
			NotificationManager notificationManager =
					(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and its display name are both the localized title_warning string.
			channelId= getResources().getString(getResourceId("title_warning","string"));
			String channelName= getResources().getString(getResourceId("title_warning","string"));

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
					.setSmallIcon(getResourceId("ic_notification","drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher","drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning","string")))
					.setContentText(getResources().getString(getResourceId("message_warning","string")))
					.setContentIntent(pendingIntent)
					.setStyle(bigTextStyle)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			// From API 26 a notification needs a registered channel; creating one with an existing
			// id does not duplicate it, and below 26 the builder's defaults supply vibration,
			// sound and lights instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel =
						new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
			}

			// Posting under the fixed id 27 replaces any earlier warning notification rather than
			// stacking a new one.
			notificationManager.notify(27, builder.build());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static EditText getInputText(ZalgoNormalActivity activity) {return activity.inputEdit;}

	public static EditText getResultEdit(ZalgoNormalActivity activity) {return activity.resultEdit;}
	
		public static String getSavedText(ZalgoNormalActivity activity) {
				return activity.savedText;
		}
	
		public static void setSavedText(ZalgoNormalActivity activity, String value) {
				activity.savedText = value;
		}
	
	/**
	 * getIdentifier returns 0 for an unknown name, so renaming a layout id leaves the matching
	 * field without a view, and a view of another type makes the cast throw.
	 */
	private void bindViews(Bundle savedInstanceState) {
		inputEdit = (EditText) findViewById(getResourceId("input", "id"));

		resultEdit = (EditText) findViewById(getResourceId("result", "id"));

		encryptButton = (ImageView) findViewById(getResourceId("encrypt", "id"));

		decryptButton = (ImageView) findViewById(getResourceId("decrypt", "id"));

		copyInputButton = (ImageView) findViewById(getResourceId("copyInput", "id"));

		pasteInputButton = (ImageView) findViewById(getResourceId("pasteInput", "id"));

		clearInputButton = (ImageView) findViewById(getResourceId("clearInput", "id"));

		copyResultButton = (ImageView) findViewById(getResourceId("copyResult", "id"));

		clearResultButton = (ImageView) findViewById(getResourceId("clearResult", "id"));

		pasteResultButton = (ImageView) findViewById(getResourceId("pasteResult", "id"));

		developerText = (TextView) findViewById(getResourceId("PCDeveloper","id"));

		prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);

		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	/**
	 * Does nothing unless the clicked view's tag is the string "Warning"; a null tag is skipped by
	 * the first check, and a non-String tag would make the cast throw.
	 */
	public void Warning(View v) {

		if ((v.getTag()!=null)&&((String) v.getTag()).equals("Warning")) {
			alertBuilder = new AlertDialog.Builder(this);
			alertBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
			alertBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
			alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			alertDialog = alertBuilder.create();

			GradientDrawable gradientDrawable = new GradientDrawable();
			// Density is truncated to an int: at 1.5 the radius becomes 10 px and at 2.75 it
			// becomes 20 px.
			int scaleFactor = (int) getApplicationContext()
					.getResources()
					.getDisplayMetrics()
					.density;

			gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
			gradientDrawable.setCornerRadius(10 * scaleFactor);

			alertDialog.getWindow().getAttributes().windowAnimations =   getResourceId("DialogAnimation", "style");
			// The decor view is made transparent so that only the rounded drawable set next is
			// visible behind the dialog content.
			alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); 
			alertDialog.getWindow().setBackgroundDrawable(gradientDrawable);
			// With both cancel paths disabled, the dialog closes only through its OK button.
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setCancelable(false);
			alertDialog.show();
			// The notification is posted after the dialog is shown, once per accepted click.
			showWarningNotification();
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping with the persisted locale before the base context is attached makes every later
		// getResources() lookup use that locale.
		super.attachBaseContext( LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getPersistedLocale(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so whatever it sets up is in place before the activity's own
		// creation.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_zalgo_normal", "layout"));
		bindViews(savedInstanceState);
		setupUi();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The menu is inflated by name, while onOptionsItemSelected matches the item against the
		// generated R.id.swap constant.
		getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
		
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The up arrow only finishes this activity instead of navigating to a declared parent.
	 */
	@Override
	public boolean onNavigateUp(){
		this.finish();
		return true;
	}

	/**
	 * Both branches exchange the two fields' text in the same way and differ only in the hints.
	 * Example: input "abc" and result "xyz" become input "xyz" and result "abc", and a second
	 * press restores them. Other items go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result=true;
		switch (item.getItemId()) {

			// swap menu item
			case R.id.swap:
				if (swapped == false) {
					swapped = true;
					inputEdit.setHint(getResources().getString(getResourceId("output", "string")));
					resultEdit.setHint(getResources().getString(getResourceId("input", "string")));
					// Both texts are read before either is set; setting inputEdit first would
					// otherwise overwrite the text that still has to move into resultEdit.
					String output = String.valueOf(resultEdit.getText());
					String input = String.valueOf(inputEdit.getText());
					inputEdit.setText(output);
					resultEdit.setText(input);
				} else {
					swapped = false;
					inputEdit.setHint(getResources().getString(getResourceId("input", "string")));
					resultEdit.setHint(getResources().getString(getResourceId("output", "string")));
					String output2 = String.valueOf(resultEdit.getText());
					String input2 = String.valueOf(inputEdit.getText());
					inputEdit.setText(output2);
					resultEdit.setText(input2);
				}
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	
	@Override
	protected void onStart() {
		// Repeated here as well as in onCreate, so an orientation preference changed elsewhere
		// takes effect when the user returns.
		applyOrientation();
		super.onStart();
	}
	/**
	 * Copies the result text to the clipboard under a Base64-decoded label, then shows the same
	 * text in a rounded dialog built like the warning one. An empty field copies an empty string
	 * and shows an empty message.
	 */
	public void copyResult(TextView v) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService( Context.CLIPBOARD_SERVICE);
		clipboardManager.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",0)), resultEdit.getText().toString()));
		alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		alertBuilder.setMessage(resultEdit.getText().toString());
		alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),
				null);
		alertDialog = alertBuilder.create();

		GradientDrawable gradientDrawable = new GradientDrawable();

		int scaleFactor = (int) getApplicationContext()
				.getResources()
				.getDisplayMetrics()
				.density;

		gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
		gradientDrawable.setCornerRadius(10 * scaleFactor);

		alertDialog.getWindow().getAttributes().windowAnimations =  getResourceId("DialogAnimation", "style");

		alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		alertDialog.getWindow().setBackgroundDrawable(gradientDrawable);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.show();

	}
	/**
	 * Same flow as copyResult but for the input field; the system service is looked up by a
	 * Base64-decoded name and cast to ClipboardManager.
	 */
	public void copyInput(TextView v) {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk",0)));
		clipboardManager.setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",0)), inputEdit.getText().toString()));
		alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		alertBuilder.setMessage(inputEdit.getText().toString());
		alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),
				null);
		alertDialog = alertBuilder.create();

		GradientDrawable gradientDrawable = new GradientDrawable();

		int scaleFactor = (int) getApplicationContext()
				.getResources()
				.getDisplayMetrics()
				.density;

		gradientDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm",0))));
		gradientDrawable.setCornerRadius(10 * scaleFactor);

		alertDialog.getWindow().getAttributes().windowAnimations =  getResourceId("DialogAnimation", "style");

		alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		alertDialog.getWindow().setBackgroundDrawable(gradientDrawable);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	/**
	 * Resolves a resource by name and type in this app's package and returns 0 when none exists,
	 * so a misspelled string name makes the following getString call throw.
	 */
	public int getResourceId(String name,String type) {

		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}

}
