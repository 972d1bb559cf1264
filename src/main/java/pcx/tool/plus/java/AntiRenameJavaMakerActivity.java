/*
 * Builds the screen where the user fills in the title, message, package and button texts for a
 * warning dialog, and where result text is copied, cleared, shared or converted. onCreate binds
 * every view first, then styles them and attaches listener objects from app.core; each listener
 * gets this activity and can reach its private fields only through the static accessors at the
 * bottom. The dialog and dialogBuilder fields are shared: every dialog shown here replaces them,
 * and outside code can read or swap them. Resources are looked up by name at runtime through
 * getResourceId, so a missing name resolves to 0.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener;
import app.core.OriginalCheckedListener;
import app.core.Base64CheckedListener;
import app.core.ByteCheckedListener;
import app.core.SavedClickListener;
import app.core.CopyClickListener2;
import app.core.ClearClickListener2;
import app.core.ShareClickListener;
import app.core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Every dialog built here uses the same look: a rounded GradientDrawable background, a transparent
 * decor view, the style resource named DialogAnimation as its window animation, and no cancelling
 * by touch outside or by the back key.
 */
public class AntiRenameJavaMakerActivity extends Activity {

	/**
	 * Holds the dialog shown most recently, from this class or from whatever outside code stores
	 * one through setDialog.
	 */
	private AlertDialog dialog;
	private android.app.AlertDialog.Builder dialogBuilder;
	private RadioButton byteRadio, originalRadio, base64Radio;
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	private EditText 
	             titleEdit,
				 messageEdit,
				 packagesEdit,
				 idEdit,
	             yesButtonEdit,
				 noButtonEdit;
	private Button copyButton, clearButton, shareButton, savedButton,converterButton;
	private TextView resultText, developerText;
	private SeekBar seekBar;

	/**
	 * Only these two numbers are kept here. value can be written through setValue, while
	 * secondValue has a getter only and keeps its initial 0.
	 */
	private double value, secondValue = 0;

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context makes every later resource lookup, including getResourceId
		// through getBaseContext, resolve strings in the language LocaleContextWrapper returns.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is looked up by name, so setContentView must run before bindViews or every
		// findViewById call returns null.
		setContentView(getResourceId("activity_anti_rename_java_maker", "layout"));
		 
		bindViews(savedInstanceState);
		// setupUi dereferences the views, so it must run after bindViews.
		setupUi();

	}

	private void applyOrientation() {
		// The default "false" matches none of the three cases, so with no saved preference the
		// activity keeps whatever orientation the system chooses.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}
		else
			if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else
			if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the menu inflated from the resource named MakerBanner visible.
		getMenuInflater().inflate(getResourceId("MakerBanner", "menu"), menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue = true;

		switch (item.getItemId()) {
		  
				// Previews the configured dialog unless the package field holds this app's label
				case R.id.preview: {				  
				  dialogBuilder = new android.app.AlertDialog.Builder(this);
				  {
					  // The comparison uses the app's label as loaded through the package manager,
					  // not its package name. When the field equals that label exactly, the
					  // preview case does nothing but still reports the item as handled.
					  if(!getApplicationInfo().loadLabel(getPackageManager()).toString().equals(packagesEdit.getText().toString())){
						  dialogBuilder.setIcon(getResourceId("ic_launcher","drawable"));
						  dialogBuilder.setTitle(titleEdit.getText().toString());
						  dialogBuilder.setMessage(messageEdit.getText().toString());
						  dialogBuilder.setPositiveButton(yesButtonEdit.getText().toString(), null);
						  dialogBuilder.setNegativeButton(noButtonEdit.getText().toString(), null);
						  dialog = dialogBuilder.create();
						  GradientDrawable gd = new GradientDrawable();
						  // The density is truncated to an int before scaling. For example, a
						  // density of 2.75 gives px 2 and a corner radius of 20 pixels.
						  int px = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						  gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
						  gd.setCornerRadius(px * 10);
						  dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
						  dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
						  dialog.getWindow().setBackgroundDrawable(gd);
						  dialog.setCanceledOnTouchOutside(false);
						  dialog.setCancelable(false);
						  dialog.show();}}
				}
			break;
			default: {
				// Items other than preview go to the platform handler; with home-as-up enabled,
				// the home item leads to onNavigateUp.
				returnValue = super.onOptionsItemSelected(item);
			}
		}
		return returnValue;
	}

	@Override
	public boolean onNavigateUp() {
		// Up navigation just closes this screen instead of starting a parent activity.
		finish();
		return true;
	}

	/**
	 * The public void method taking a View has the form Android requires for an onClick handler
	 * named in a layout. It acts only when the clicked view's tag is exactly "Warning"; a null tag
	 * or any other tag does nothing.
	 */
	public void Warning(final View btn) {
		final String whatsClicked = (String) btn.getTag();
		
		if (whatsClicked != null) {
			switch (whatsClicked) {
				case "Warning": {
					dialogBuilder = new android.app.AlertDialog.Builder(this);
					{
						dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
						dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
						dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
						dialog = dialogBuilder.create();
						GradientDrawable gd = new GradientDrawable();
						int px = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
						gd.setCornerRadius(px * 10);
						dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
						dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
						dialog.getWindow().setBackgroundDrawable(gd);
						dialog.setCanceledOnTouchOutside(false);
						dialog.setCancelable(false);
						dialog.show();
						// The notification is posted after the dialog is already on screen, so a
						// failure inside showWarningNotification does not prevent the dialog.
						showWarningNotification();
					}
					break;
				}
			}
		}
	}

	private void bindViews(Bundle savedInstanceState) {
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleEdit = (EditText) findViewById(getResourceId("title", "id"));
		idEdit = (EditText) findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		messageEdit = (EditText) findViewById(getResourceId("message", "id"));
		packagesEdit = (EditText) findViewById(getResourceId("packages", "id"));
		noButtonEdit = (EditText) findViewById(getResourceId("noButton", "id"));
		byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		yesButtonEdit = (EditText) findViewById(getResourceId("yesButton", "id"));
		base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		developerText = (TextView) findViewById(getResourceId("MakerBanner", "id"));
		originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		// Preferences come from the private file named "mode", not from the default preferences
		// that applyOrientation reads.
		prefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	private void setupUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("anti_rename_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		// Marquee scrolling runs only while the TextView is selected, which is why
		// setSelected(true) follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		developerText.setSelected(true);
		// Both the preference key and the expected value are decoded from Base64 at runtime. Only
		// an exact match shows the system wallpaper behind the layout; a missing key reads as the
		// empty string default.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		}
		else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}

		// All five buttons share one style: a gradient from red to blue, 20-pixel corners and a
		// white ripple.
		setButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

		// Each listener receives this activity, so it can reach the fields through the static
		// accessors below.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		originalRadio.setOnCheckedChangeListener(new OriginalCheckedListener(this));
		base64Radio.setOnCheckedChangeListener(new Base64CheckedListener(this));
		byteRadio.setOnCheckedChangeListener(new ByteCheckedListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener2(this));
		clearButton.setOnClickListener(new ClearClickListener2(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
	}

	public void setButtonStyle(View btn, String startColor, String endColor, double radius, String pressedColor) {
		Double radiusTopLeft = new Double(radius);
		Double radiusTopRight = new Double(radius);
		Double radiusBottomRight = new Double(radius);
		Double radiusBottomLeft = new Double(radius);
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable();
		int sColor = Color.parseColor(startColor);
		int eColor = Color.parseColor(endColor);
		// RIGHT_LEFT places startColor at the right edge and endColor at the left.
		gg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[] {
						sColor,eColor });
		// The array holds an x and y radius for each corner, in the order top-left, top-right,
		// bottom-right, bottom-left. A radius of 20 therefore fills all eight entries with 20f, in
		// raw pixels with no density scaling.
		gg.setCornerRadii(new float[] {
						radiusTopLeft.floatValue(), radiusTopLeft.floatValue(),
						radiusTopRight.floatValue(), radiusTopRight.floatValue(),
						radiusBottomRight.floatValue(), radiusBottomRight.floatValue(),
						radiusBottomLeft.floatValue(), radiusBottomLeft.floatValue() });
		// A single empty state set matches every state, so pressedColor is used as the ripple
		// colour at all times.
		int[][] states = new int[][]{ new int[] {} };
		int[] colors = new int[] { Color.parseColor(pressedColor) };
		ColorStateList myList = new ColorStateList(states, colors);
		// With a null mask, the ripple is clipped to the gradient content. Color.parseColor throws
		// IllegalArgumentException for any colour string it cannot parse.
		btn.setBackground(new android.graphics.drawable.RippleDrawable(myList, gg, null));
	}

	public void copyToClipboard(TextView textView) {
		// The service name and the clip label are both decoded from Base64 at runtime, and the
		// copied text is always taken from resultText.
		android.content.ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		android.content.ClipData clip = android.content.ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		dialogBuilder = new android.app.AlertDialog.Builder(this);
		{	
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
			// The dialog echoes the copied text back to the user as its message.
			dialogBuilder.setMessage(resultText.getText().toString());
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gd = new GradientDrawable();
			int px = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			gd.setCornerRadius(px * 10);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gd);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	@Override
	protected void onStart() {
		// Running this on every start reapplies the orientation preference whenever the screen
		// becomes visible again, picking up changes made elsewhere.
		applyOrientation();
		super.onStart();
	}

	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent intent = new Intent(getApplicationContext(), AntiRenameJavaMakerActivity.class);
			// NEW_TASK together with CLEAR_TASK means tapping the notification starts this
			// activity in a fresh task, replacing any existing one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context context = getApplicationContext();
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and the channel name both come from the title_warning string, so they
			// change with the app's language.
			String notificationChannelId = getResources().getString(getResourceId("title_warning", "string")); 
			String notificationChannelName = getResources().getString(getResourceId("title_warning", "string"));
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannelId)
					.setSmallIcon(getResourceId("ic_notification", "drawable"))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
					.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
					.setContentText(getResources().getString(getResourceId("message_warning", "string")))
					.setContentIntent(pending).setStyle(bigTextStyle)
					.setAutoCancel(true)
					.setOnlyAlertOnce(false)
					.setOngoing(true)
					.setPriority(NotificationCompat.PRIORITY_MAX)
					.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O on, the channel's IMPORTANCE_DEFAULT governs alerting and
			// PRIORITY_MAX is ignored. Older versions use the priority together with the sound,
			// light and vibration defaults set below.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				manager.createNotificationChannel(channel);
			}
			else {
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
			}
			// A fixed id means each new warning replaces the earlier notification instead of
			// stacking another one.
			final int notificationId = 27;
			manager.notify(notificationId, builder.build());
		}
		catch (Exception ex) {
			// Any failure while building or posting the notification is printed and swallowed, so
			// it never reaches the caller.
			ex.printStackTrace();
		}
	}

	public int getResourceId(String pVariableName, String pResourcename) {
		// getIdentifier returns 0 when no resource of that name and type exists in this package.
		// Callers then pass 0 on, for example to findViewById, which returns null.
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}

	/**
	 * These static accessors give code outside the class read and write access to the private
	 * views, numbers and dialog state. They return the live objects, so changes made through them
	 * show up on screen.
	 */
	public static EditText getTitleEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.titleEdit;
	}
	
	public static EditText getIdEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.idEdit;
	}
	
	public static double getValue(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.value;
	}
	
	public static double getSecondValue(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.secondValue;
	}
	
	public static EditText getYesButtonEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.yesButtonEdit;
	}
	
	public static EditText getNoButtonEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.noButtonEdit;
	}
	
	public static EditText getMessageEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.messageEdit;
	}
	
	public static EditText getPackagesEdit(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.packagesEdit;
	}
	
	public static RadioButton getByteRadio(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.byteRadio;
	}
	
	public static RadioButton getBase64Radio(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.base64Radio;
	}
	
	public static RadioButton getOriginalRadio(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.originalRadio;
	}
	
	public static TextView getResultText(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.resultText;
	}

	public static AlertDialog getDialog(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.dialog;
	}
	
	public static AlertDialog.Builder getDialogBuilder(AntiRenameJavaMakerActivity antirenamejavamakeractivity){
		return antirenamejavamakeractivity.dialogBuilder;
	}
	
	public static void setValue(AntiRenameJavaMakerActivity antirenamejavamakeractivity, double value){
		antirenamejavamakeractivity.value = value;
	}

	/**
	 * Storing a dialog here replaces the one this class shows, so later readers of getDialog see
	 * the new one.
	 */
	public static void setDialog(AntiRenameJavaMakerActivity antirenamejavamakeractivity, AlertDialog dialog){
		antirenamejavamakeractivity.dialog= dialog;
	}
	
	public static void setDialogBuilder(AntiRenameJavaMakerActivity antirenamejavamakeractivity, AlertDialog.Builder dialogbuilder){
		antirenamejavamakeractivity.dialogBuilder = dialogbuilder;
	}
}
