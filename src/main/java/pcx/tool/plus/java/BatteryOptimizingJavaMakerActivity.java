/*
 * An Android screen that collects dialog texts (title, message, positive, negative and neutral
 * button labels, an id) and shows them as a live preview dialog from the options menu. onCreate
 * first calls AppInitializer, then binds every view by resource name through getResId, then
 * setup() styles the screen and attaches listener objects from app.core, each built with this
 * activity. Those listeners reach the private views, the shared dialog and builder fields and the
 * progress value through the static getters and setters at the end of the class. The warning,
 * preview and copy paths all create a new dialog into the same dialog field, and the warning path
 * also posts a system notification.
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
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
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
import app.core.ConverterClickListener2;
import app.core.OriginalCheckListener;
import app.core.Base64CheckListener;
import app.core.ByteCheckListener;
import app.core.SavedClickListener2;
import app.core.CopyClickListener3;
import app.core.ClearClickListener3;
import app.core.ShareClickListener2;
import app.core.ProgressChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class BatteryOptimizingJavaMakerActivity extends Activity {
	
	private TextView resultText;
	private Button converterButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private EditText titleEdit;
	private EditText idEdit;
	private EditText yesEdit;
	private EditText noEdit;
	private EditText neutralEdit;
	private EditText messageEdit;
	
	private RadioButton base64Radio;
	private RadioButton byteRadio;
	private RadioButton originalRadio;
	private Button savedButton;
	private TextView pcDeveloperText;
	private LinearLayout linearLayout;
	private TextView codeJavaText;
	private TextView androidManifestText;
	private TextView codeAndroidManifestText;
	
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	private SharedPreferences prefs;
	private SeekBar seekBar;
	/**
	 * Written only through setProgress and read through getProgress, so any code holding the
	 * activity can change it.
	 */
	private double progress = 0;
	/**
	 * Starts at 0 and is read through getLastProgress; no line in this class assigns it.
	 */
	private double lastProgress = 0;
	
	/**
	 * Wraps the base context before anything else is attached, so resources resolved later use the
	 * saved language rather than the device default.
	 */
	@Override
	protected void attachBaseContext(Context base) {
	    super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLanguage(base)));
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Runs before super.onCreate, so whatever it does to this activity happens ahead of the
		// framework's own creation steps.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		setContentView(getResId("activity_battery_optimizing_java_maker", "layout"));
		// initialize must come before setup, because setup reads every view field and would fail
		// on null references otherwise.
		initialize(_savedInstanceState);
		setup();
	}
	
	/**
	 * Looks up each view by its string name at run time instead of a generated constant, so a
	 * renamed layout id makes getIdentifier return 0 and leaves that field without a view.
	 */
	private void initialize(Bundle _savedInstanceState) {
		copyButton = (Button) findViewById(getResId("copy", "id"));
		clearButton = (Button) findViewById(getResId("clear", "id"));
		shareButton = (Button) findViewById(getResId("share", "id"));
		titleEdit = (EditText) findViewById(getResId("title", "id"));
		idEdit = (EditText) findViewById(getResId("idEdt", "id"));
		savedButton = (Button) findViewById(getResId("saved", "id"));
		resultText = (TextView) findViewById(getResId("result", "id"));
		messageEdit = (EditText) findViewById(getResId("message", "id"));
		seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
		noEdit = (EditText) findViewById(getResId("noButton", "id"));
		codeJavaText = (TextView) findViewById(getResId("CodeJava", "id"));
		byteRadio = (RadioButton) findViewById(getResId("ckb_byte", "id"));
		converterButton = (Button) findViewById(getResId("converter", "id"));
		yesEdit = (EditText) findViewById(getResId("yesButton", "id"));
		base64Radio = (RadioButton) findViewById(getResId("ckb_base64", "id"));
		pcDeveloperText = (TextView) findViewById(getResId("PCDeveloper", "id"));
		originalRadio = (RadioButton) findViewById(getResId("ckb_original", "id"));
		neutralEdit = (EditText) findViewById(getResId("neutralButton", "id"));
		// This private preference file is separate from the default preferences that hold the
		// orientation setting.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
		androidManifestText = (TextView) findViewById(getResId("AndroidManifest", "id"));
		codeAndroidManifestText = (TextView) findViewById(getResId("CodeAndroidManifest", "id"));
		
	}
	
	private void setup() {
		// Set ORIENTATION
		String changeOrientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		// Values "0", "1" and "2" select behind, portrait and landscape; the default "false" or
		// any other value matches none, so the manifest or system orientation stays in effect.
		if ("0".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		//Title
		getActionBar().setTitle(getResources().getString(getResId("battery_optimizing_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		pcDeveloperText.setTextSize(20);
		// Marquee scrolling only runs while the view is selected, which is why setSelected(true)
		// follows below.
		pcDeveloperText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		pcDeveloperText.setText(getResources().getString(getResId("message_warning", "string")));
		pcDeveloperText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		pcDeveloperText.setSelected(true);
		
		// The key and the expected value are both Base64-decoded at run time; only an exact match
		// shows the current wallpaper as the background, and any other stored value, or none,
		// falls to the fixed colour.
		if (prefs.getString(new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT)))) {
			final WallpaperManager wm = WallpaperManager.getInstance(this);
			final Drawable demoDrawable = wm.getDrawable();
			linearLayout.setBackgroundDrawable(demoDrawable);
		}
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}
		// Style Button
		setGradientButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		setGradientButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity, and the static accessors below are the only way
		// outside code can reach the private fields it needs.
		converterButton.setOnClickListener(new ConverterClickListener2(this));
		
		originalRadio.setOnCheckedChangeListener(new OriginalCheckListener(this));
		
		base64Radio.setOnCheckedChangeListener(new Base64CheckListener(this));
		byteRadio.setOnCheckedChangeListener(new ByteCheckListener(this));
		savedButton.setOnClickListener(new SavedClickListener2(this));
		
		copyButton.setOnClickListener(new CopyClickListener3(this));
		clearButton.setOnClickListener(new ClearClickListener3(this));
		shareButton.setOnClickListener(new ShareClickListener2(this));
		seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this));
	}
	/**
	 * Takes a View so it can serve as a click handler; it acts only when the view's tag is exactly
	 * "Warning", and a null or different tag does nothing.
	 */
	public void Warning(View _view) {
		final String _tag = (String) _view.getTag();
		if (_tag != null) {
			switch(_tag){
				case "Warning" : 
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), (DialogInterface.OnClickListener) null);
				dialog = dialogBuilder.create();
				GradientDrawable DrawableDialog = new GradientDrawable();
				// Density is truncated to an int before scaling: at 2.75 it becomes 2, giving a
				// 20-pixel radius, and at 0.75 it becomes 0, giving square corners.
				int radiusApp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				DrawableDialog.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
				DrawableDialog.setCornerRadius((int)(10 * radiusApp));
				
				// Set on the window before show(), so the style-named animation applies to this
				// dialog's entrance.
				dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(DrawableDialog);
				dialog.setCanceledOnTouchOutside(false);
				// With cancelling disabled, back and outside taps do nothing, and only the
				// positive button, which has no listener but still dismisses, closes it.
				dialog.setCancelable(false);
				dialog.show();
				// Posted right after the dialog appears; a failure inside showNotification is
				// caught there and does not affect the dialog.
				showNotification();
				break;
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The menu resource is also resolved by name, so the preview item below depends on that
		// resource containing R.id.preview.
		getMenuInflater().inflate(getResId("PCDeveloper", "menu"), _menu);
		return true;
	}
	@Override
	public boolean onNavigateUp() {
		// Finishing instead of navigating to a parent returns to whatever screen launched this
		// one.
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		boolean _handled = true;
		final int _itemId = _item.getItemId();
		switch (_itemId) {
			// Reads the edit fields at the moment of the tap, so the preview always reflects the
			// current input; empty fields are passed through as empty titles or labels.
			case R.id.preview:
			dialogBuilder = new AlertDialog.Builder(this);
			// The icon id also comes from a name lookup and is 0 if the drawable is missing.
			dialogBuilder.setIcon(getResId("ic_launcher", "drawable"));
			dialogBuilder.setTitle(titleEdit.getText().toString());
			dialogBuilder.setMessage(messageEdit.getText().toString());
			dialogBuilder.setPositiveButton(yesEdit.getText().toString(), (DialogInterface.OnClickListener) null);
			dialogBuilder.setNegativeButton(noEdit.getText().toString(), (DialogInterface.OnClickListener) null);
			dialogBuilder.setNeutralButton(neutralEdit.getText().toString(), (DialogInterface.OnClickListener) null);
			dialog = dialogBuilder.create();
			GradientDrawable DrawableDialog = new GradientDrawable();
			int radiusApp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			DrawableDialog.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
			DrawableDialog.setCornerRadius((int)(10 * radiusApp));
			
			dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(DrawableDialog);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			break;
			default:
			// Unknown items go to the framework, and whatever it returns is passed back as the
			// handled flag.
			_handled = super.onOptionsItemSelected(_item);
			break;
		}
		return _handled;
	}
	
	@Override
	protected void onStart() {
		// Repeats setup's orientation check on every start, so a preference changed while this
		// screen was stopped takes effect when it returns.
		String changeOrientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(changeOrientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		super.onStart();
	}
	
	public int getResId(String _name, String _type) {
		// getIdentifier returns 0 when no resource of that name and type exists in this package,
		// and callers pass that value on without checking.
		return getBaseContext().getResources().getIdentifier(_name, _type, getBaseContext().getPackageName());
	}
	
	// Gradient Button
	public void setGradientButton(final View _view, String _c1, String _c2, double _round, String _ripColor){
		// Eight entries are filled with the same value but only the first four are read, each
		// twice, so every corner gets the same x and y radius; with 20 all four corners are 20
		// pixels.
		Double [] radius = new Double [8];
		for (int i = 0; i < 8; i++) {
			radius[i] = new Double(_round);
		}
		int [] colors = new int [2];
		GradientDrawable gd = new GradientDrawable();
		colors[0]=Color.parseColor(_c1);
		colors[1]=Color.parseColor(_c2);
		// RIGHT_LEFT draws the first colour at the right edge and the second at the left.
		gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		
		gd.setCornerRadii(new float [] {radius[0].floatValue(),radius[0].floatValue(),radius[1].floatValue(),radius[1].floatValue(),radius[2].floatValue(),radius[2].floatValue(),radius[3].floatValue(),radius[3].floatValue()});
		
		// The state set with no states matches every state, so the ripple uses one colour whatever
		// the button's state; with a null mask the ripple is bounded by the gradient shape.
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(new ColorStateList(new int [][]{new int[0]}, new int[]{Color.parseColor(_ripColor)}), gd, null);
		
		_view.setBackground(rd);
	}
	
	
	/**
	 * Any Exception thrown while building or posting the notification is printed and swallowed, so
	 * the warning dialog still works when notifications fail.
	 */
	private void showNotification() {
		try{
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			style.bigText(getResources().getString(getResId("message_warning", "string")));
			
			String channelId = "";
			String channelName = "";
			Intent myIntent = null;
			try {
				// The target is this same activity, resolved by its full class name.
				myIntent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity"));
				} catch (ClassNotFoundException e) {
				// This rethrows as an Error, which the Exception handler at the end of the method
				// does not catch.
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			// NEW_TASK with CLEAR_TASK makes a tap on the notification remove the existing task
			// and start this screen fresh.
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, myIntent, 0);
			
			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Channel id and name both come from the localized title, so running in another
			// language registers a separate channel.
			channelId = getResources().getString(getResId("title_warning", "string"));
			channelName = getResources().getString(getResId("title_warning", "string"));
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
			.setSmallIcon(getResId("ic_notification", "drawable"))
			.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable")))
			.setContentTitle(getResources().getString(getResId("title_warning", "string")))
			.setContentText(getResources().getString(getResId("message_warning", "string")))
			.setContentIntent(pendingIntent)
			.setStyle(style)
			.setAutoCancel(true)
			.setOnlyAlertOnce(false)
			.setOngoing(true)
			.setPriority(NotificationCompat.PRIORITY_MAX)
			.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O on, the channel's importance and vibration govern alerts; older
			// versions instead take lights, sound and vibration defaults from the builder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
				} else {
				builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
			}
			// The fixed id 27 means each new warning replaces the previous notification instead of
			// adding another.
			notificationManager.notify(27, builder.build());
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// Copy the result to the clipboard and show it in a dialog
	public void copyResult(final TextView _txtView){
		ClipboardManager cm;
		// The service name is Base64-decoded at run time and the result is cast to
		// ClipboardManager; the same decoded text labels the clip.
		cm = (ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)));
		// The copied text and the dialog message both come from the result view field, so
		// clipboard and dialog show the same string.
		final ClipData clipData = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), resultText.getText().toString());
		
		cm.setPrimaryClip(clipData);
		
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), (DialogInterface.OnClickListener) null);
		dialog = dialogBuilder.create();
		GradientDrawable DrawableDialog = new GradientDrawable();
		int radiusApp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		DrawableDialog.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		// Same density truncation as the other dialogs: a density of 3.0 gives a 30-pixel radius.
		DrawableDialog.setCornerRadius((int)(10 * radiusApp));
		
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(DrawableDialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * These static setters and getters let code outside the class read and replace private state
	 * of a given activity instance; each one reads or writes exactly one field and does no
	 * checking, so passing null as the instance throws.
	 */
	public static void setDialog(final BatteryOptimizingJavaMakerActivity _instance, AlertDialog _AlertDialog) {
		_instance.dialog = _AlertDialog;
	}
	
	public static void setDialogBuilder(final BatteryOptimizingJavaMakerActivity _instance, AlertDialog.Builder _AlertDialogBuilder) {
		_instance.dialogBuilder = _AlertDialogBuilder;
	}
	
	/**
	 * Overwrites the shared progress value that getProgress returns to any other holder of the
	 * instance.
	 */
	public static void setProgress(final BatteryOptimizingJavaMakerActivity _instance, double _progress) {
		_instance.progress = _progress;
	}
	
	public static AlertDialog getDialog(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.dialogBuilder;
	}
	
	public static EditText getTitleEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.titleEdit;
	}
	
	public static EditText getMessageEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.messageEdit;
	}

	public static EditText getIdEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.idEdit;
	}
	
	public static EditText getYesEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.yesEdit;
	}
	
	public static EditText getNoEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.noEdit;
	}
	
	public static EditText getNeutralEdit(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.neutralEdit;
	}
	
	public static TextView getCodeJavaText(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.codeJavaText;
	}
	
	public static TextView getAndroidManifestText(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.androidManifestText;
	}
	
	public static TextView getCodeAndroidManifestText(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.codeAndroidManifestText;
	}
	
	public static TextView getResultText(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.resultText;
	}
	
	/**
	 * Returns the value most recently stored through setProgress, or 0 if it was never called.
	 */
	public static double getProgress(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.progress;
		}
	
	/**
	 * Stays 0 unless something outside this class changes the field, since nothing here writes it.
	 */
	public static double getLastProgress(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.lastProgress;
	}

	public static RadioButton getOriginalRadio(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.originalRadio;
	}
	
	public static RadioButton getBase64Radio(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.base64Radio;
	}
	
	public static RadioButton getByteRadio(final BatteryOptimizingJavaMakerActivity _instance) {
		return _instance.byteRadio;
	}
}
