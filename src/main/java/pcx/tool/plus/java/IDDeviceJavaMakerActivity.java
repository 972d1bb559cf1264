/*
 * Builds a screen where the user enters an ID, with five buttons and a seek bar handled by
 * listener classes from app.core. Those listeners get this activity and use its public static
 * accessors to read the edit text and result view, to share the dialog fields, and to read or set
 * the seek value. Layouts, strings, ids, menus and styles are looked up by name at runtime through
 * getResourceId. Dialogs are built the same way wherever they appear: a white rounded background,
 * a custom animation, and no cancel except through the button. Screen orientation comes from the
 * default preferences, and the background comes from a separate "mode" preferences file.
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
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener4;
import app.core.SavedClickListener7;
import app.core.CopyClickListener8;
import app.core.ClearClickListener8;
import app.core.ShareClickListener7;
import app.core.SeekBarListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class IDDeviceJavaMakerActivity extends Activity {
	
	private Button converterButton;
	private SeekBar seekBar;
	private EditText idEditText;
	private Button shareButton;
	private Button clearButton;
	private Button copyButton;
	private Button savedButton;
	/**
	 * Every method here that shows a dialog overwrites dialogBuilder and dialog, and the static
	 * accessors pass them to the listeners, so these fields hold whichever dialog was built last.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	private TextView resultText;
	/**
	 * Starts at 0 and is read or written only through getSeekValue and setSeekValue.
	 */
	private double seekValue = 0;
	private TextView warningText;
	/**
	 * The private "mode" preferences file, read only in initUi to choose the background;
	 * applyOrientation reads the default preferences instead.
	 */
	private SharedPreferences prefs;
	private LinearLayout rootLayout;

	// Accessors used by the listener classes in another package
	public static EditText getIdEditText(IDDeviceJavaMakerActivity activity) {
		return activity.idEditText;
	}

	public static void setDialogBuilder(IDDeviceJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(IDDeviceJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static AlertDialog getDialog(IDDeviceJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(IDDeviceJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	public static double getSeekValue(IDDeviceJavaMakerActivity activity) {
		return activity.seekValue;
	}

	public static void setSeekValue(IDDeviceJavaMakerActivity activity, double seekValue) {
		activity.seekValue = seekValue;
	}

	public static TextView getResultText(IDDeviceJavaMakerActivity activity) {
		return activity.resultText;
	}
	
	/**
	 * This runs before onCreate, so every later lookup through getBaseContext, including
	 * getResourceId, sees resources in the saved language.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		String savedLang = LocaleContextWrapper.getSavedLanguage(newBase);
		Context newContext = LocaleContextWrapper.wrap(newBase, savedLang);
		super.attachBaseContext(newContext);
	}
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		// getIdentifier returns 0 for an unknown name, and setContentView then fails, so the
		// layout name must exist in this package.
		setContentView(getResourceId("activity_id_device_java_maker", "layout"));
		// bindViews must run before initUi, because initUi dereferences the view fields and prefs
		// that bindViews assigns.
		bindViews(_savedInstanceState);
		initUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is found by the name "PCDeveloper", the same name bindViews uses for the id of
		// warningText.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.preview:
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
				TextView tv =new TextView(this);
				// The dialog body is the device's Settings.Secure ANDROID_ID.
				tv.setText(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
				tv.setGravity(Gravity.CENTER);
				tv.setTextColor(Color.BLACK);
				tv.setTextSize(20); //in sp
				dialogBuilder.setView(tv);
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable gd = new GradientDrawable();
				// Density is cast to int before it is scaled, so it truncates: at density 2.625
				// the corner radius is 2 * 10 = 20 px, and at 0.75 it becomes 0, which gives
				// square corners.
				int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				gd.setCornerRadius(10 * radius);
				
				// The window attributes are changed before show(), so the animation style applies
				// to this dialog's entrance.
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gd);
				// With both cancel paths off, only the positive button closes the dialog.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onStart() {
		// Orientation is applied again on every start, so a changed preference takes effect when
		// the user returns to this screen, not only during onCreate.
		applyOrientation();
		super.onStart();
	}

	private void bindViews(Bundle _savedInstanceState) {
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		idEditText = (EditText) findViewById(getResourceId("idEdt", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		// prefs must be set here, because initUi reads it right after bindViews returns.
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	private void initUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("id_device_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		warningText.setTextSize(20);
		// A marquee scrolls only while the view is selected, which is why setSelected(true)
		// follows below.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		warningText.setSelected(true);
		// Both the preference key and the compared value are Base64-decoded at runtime; a missing
		// key falls back to an empty string. A match uses the current system wallpaper as the
		// background, and any other value uses a fixed decoded color.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			// We need a WallpaperManager.
			WallpaperManager wm = WallpaperManager.getInstance(this);
			// Get the current system wallpaper
			Drawable d = wm.getDrawable();
			rootLayout.setBackgroundDrawable(d);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		// All five buttons get the same two-color gradient, a 20 px corner radius and a white
		// ripple.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives the activity so it can reach the private fields through the
		// static accessors above.
		converterButton.setOnClickListener(new ConverterClickListener4(this));
		savedButton.setOnClickListener(new SavedClickListener7(this));
		copyButton.setOnClickListener(new CopyClickListener8(this));
		clearButton.setOnClickListener(new ClearClickListener8(this));
		shareButton.setOnClickListener(new ShareClickListener7(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}

	/**
	 * The public signature taking a View suits a layout onClick handler. It acts only when the
	 * view's tag is exactly "Warning", and a null tag returns early because a switch on a null
	 * String throws NullPointerException.
	 */
	public void Warning(View view) {
		String tag = (String) view.getTag();
		if (tag == null) {
			return;
		}
		switch (tag) {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable gd = new GradientDrawable();
				int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				gd.setCornerRadius(10 * radius);
				
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gd);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// The notification is posted after the dialog is shown, so the warning appears in
				// both places.
				showWarningNotification();
				break;
		}
	}

	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			style.bigText(getResources().getString(getResourceId("message_warning", "string")));
			// NEW_TASK together with CLEAR_TASK means tapping the notification relaunches this
			// activity in a fresh task and clears the old one.
			Intent notificationIntent = new Intent(getApplicationContext(), IDDeviceJavaMakerActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
			NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
			// The channel id and the channel name are both the localized title_warning string, so
			// the channel id changes with the app language.
			String id = getResources().getString(getResourceId("title_warning", "string"));
			String description = getResources().getString(getResourceId("title_warning", "string"));
			
			Notification notification;
			// Because the id is fixed, repeated warnings replace the earlier notification instead
			// of adding new ones.
			int notId = 27;
			NotificationCompat.Builder builder;
			// Being ongoing keeps it from being swiped away, while auto-cancel removes it when
			// tapped, so tapping is how the user clears it.
			builder =
					new NotificationCompat.Builder(getApplicationContext(), id)
							.setSmallIcon(getResourceId("ic_notification", "drawable"))
							.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
							.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
							.setContentText(getResources().getString(getResourceId("message_warning", "string")))
							.setContentIntent(intent)
							.setStyle(style)
							.setAutoCancel(true)
							.setOnlyAlertOnce(false)
							.setOngoing(true)
							.setPriority(NotificationCompat.PRIORITY_MAX)
							.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O on, the channel carries vibration and importance and must exist
			// before notify; earlier versions take sound, vibration and lights from the builder
			// defaults instead.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				int importance = NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel notificationChannel = new NotificationChannel(id, description, importance);
				notificationChannel.enableVibration(true);
				notificationManager.createNotificationChannel(notificationChannel);
			} else {
				builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
			}
			
			notification = builder.build();
			notificationManager.notify(notId, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Looks up a resource id by name and type in this package, for example ("result", "id"); the
	 * result is 0 when no such resource exists.
	 */
	public int getResourceId(String pVariableName, String pResourcename) {
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}

	/**
	 * Both color strings are only the two ends of the gradient, not states, and the radius is in
	 * pixels for all four corners; Color.parseColor throws on a malformed color string.
	 */
	public void styleButton(View v, String color_active, String color_deactive, double radius_all, String _ripColor) {
		Double tl = Double.valueOf(radius_all);
		Double tr = Double.valueOf(radius_all);
		Double bl = Double.valueOf(radius_all);
		Double br = Double.valueOf(radius_all);
		
		GradientDrawable gg = new GradientDrawable();
		// Corner radii come as x,y pairs in the order top-left, top-right, bottom-right,
		// bottom-left, so each value appears twice; a radius of 20 gives eight 20f entries.
		float[] rect_cor = {tl.floatValue(), tl.floatValue(), tr.floatValue(), tr.floatValue(), br.floatValue(), br.floatValue(), bl.floatValue(), bl.floatValue()};
		
		// RIGHT_LEFT starts the first color at the right edge and blends to the second color at
		// the left edge.
		gg = new GradientDrawable(
				GradientDrawable.Orientation.RIGHT_LEFT,
				new int[]{Color.parseColor(color_active), Color.parseColor(color_deactive)});
		
		gg.setCornerRadii(rect_cor);
		// A ColorStateList with a single empty state set matches every state, so the ripple is
		// always _ripColor.
		RippleDrawable ripdraw = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_ripColor))}), gg, null);
		v.setBackground(ripdraw);
	}

	/**
	 * The passed view is never read; the copied text always comes from resultText, and the same
	 * text is shown in the confirmation dialog.
	 */
	public void copyResult(TextView view) {
		// The service name is Base64-decoded at runtime, and the same decoded string also serves
		// as the clip label.
		ClipboardManager cm = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		ClipData clip;
		clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		cm.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gd = new GradientDrawable();
		int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		gd.setCornerRadius(10 * radius);
		
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * The default "false" matches no case, so the orientation stays unchanged until the preference
	 * is set. "0" follows the activity behind this one, "1" locks portrait and "2" locks
	 * landscape.
	 */
	private void applyOrientation() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String orientation = prefs.getString("orientation", "false");
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			// Portrait Dikunci
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			// Lanskap
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
}
