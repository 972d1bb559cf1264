/*
 * Hosts a converter screen whose input field, three radio options, seek bar and convert, save,
 * copy, clear and share buttons are wired to listener classes that each receive this activity.
 * Those listeners reach its private views and values through the public static accessors, which
 * take the instance explicitly. Startup runs in a fixed order: attachBaseContext applies the saved
 * language, then onCreate runs the app initializer, inflates the layout, binds every view by
 * resource name and only then styles it and attaches listeners. The warning action and the copy
 * action each build and show a rounded, non-cancelable dialog in the shared dialogBuilder and
 * dialog fields, and the warning also posts a notification that reopens this screen.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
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
import core.ConverterClickListener;
import core.OriginalCheckListener;
import core.Base64CheckListener;
import core.ByteCheckListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class InstallJavaMakerActivity extends Activity {
	
	/**
	 * Written through setProgressValue and read through getProgressValue, so code outside the
	 * class can hold its progress state here.
	 */
	private double progressValue = 0 ;
	private double lastProgress = 0 ;
	
	private Button converterButton ;
	private TextView codeJavaText ;
	private TextView manifestText ;
	private Button shareButton ;
	private TextView manifestCodeText ;
	private Button clearButton ;
	private RadioButton byteRadioButton ;
	private EditText openEdit ;
	private Button copyButton ;
	private Button savedButton ;
	private RadioButton originalRadioButton ;
	private LinearLayout linearLayout ;
	private TextView developerText ;
	private RadioButton base64RadioButton ;
	private TextView resultText ;
	private SeekBar seekBar ;
	/**
	 * Opened from the private "mode" preferences file in _bindViews, which is a different store
	 * from the default preferences that applyOrientation reads.
	 */
	private SharedPreferences prefs ;
	/**
	 * These two fields are replaced each time _Warning or copyResultText runs, so getDialog and
	 * getDialogBuilder return whichever dialog was built most recently.
	 */
	private AlertDialog.Builder dialogBuilder ;
	private AlertDialog dialog ;


	/**
	 * Each static accessor below takes the activity as its first argument and reads or writes one
	 * private field, letting outside classes share this instance's state.
	 */
	public static void setProgressValue(final InstallJavaMakerActivity _me, final double _value) {
		_me.progressValue = _value;
	}
	
	
	public static void setDialog(final InstallJavaMakerActivity _me, final AlertDialog _value) {
		_me.dialog = _value;
	}
	
	
	public static double getLastProgress(final InstallJavaMakerActivity _me) {
		return _me.lastProgress;
	}
	
	public static TextView getResultText(final InstallJavaMakerActivity _me) {
		return _me.resultText;
	}
	
	
	public static RadioButton getByteRadioButton(final InstallJavaMakerActivity _me) {
		return _me.byteRadioButton;
	}
	
	
	public static EditText getOpenEdit(final InstallJavaMakerActivity _me) {
		return _me.openEdit;
	}
	
	
	public static TextView getCodeJavaText(final InstallJavaMakerActivity _me) {
		return _me.codeJavaText;
	}
	
	
	public static RadioButton getOriginalRadioButton(final InstallJavaMakerActivity _me) {
		return _me.originalRadioButton;
	}
	
	
	public static TextView getManifestCodeText(final InstallJavaMakerActivity _me) {
		return _me.manifestCodeText;
	}
	
	
	public static RadioButton getBase64RadioButton(final InstallJavaMakerActivity _me) {
		return _me.base64RadioButton;
	}
	
	
	public static TextView getManifestText(final InstallJavaMakerActivity _me) {
		return _me.manifestText;
	}
	
	
	public static double getProgressValue(final InstallJavaMakerActivity _me) {
		return _me.progressValue;
	}
	
	
	public static AlertDialog.Builder getDialogBuilder(final InstallJavaMakerActivity _me) {
		return _me.dialogBuilder;
	}
	
	
	public static void setDialogBuilder(final InstallJavaMakerActivity _me, final AlertDialog.Builder _value) {
		_me.dialogBuilder = _value;
	}
	
	
	public static AlertDialog getDialog(final InstallJavaMakerActivity _me) {
		return _me.dialog;
	}
	
	
	/**
	 * Builds the warning dialog and then posts the warning notification. Both non-cancel settings
	 * leave the positive button as the only way to close the dialog, because touches outside and
	 * the back key are ignored.
	 */
	private void _Warning () {
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning","string")));
		dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning","string")));
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable dr = new GradientDrawable();
		// Density is truncated to an int, so on a 2.75 density screen dp becomes 2 and the corner
		// radius is 20 pixels instead of 27.5.
		int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		dr.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		dr.setCornerRadius(10 * dp);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
		// The decor view is made transparent so that the rounded corners of the drawable set next
		// are not hidden behind a square background.
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dr);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		_showWarningNotification();
	}


	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the context before super.attachBaseContext makes every resource lookup through
		// getBaseContext, including getResourceId, resolve strings in the saved language.
		String lang = LocaleContextWrapper.loadLanguage(newBase);
		Context ctx = LocaleContextWrapper.wrap(newBase, lang);
		super.attachBaseContext(ctx);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		// Runs before super.onCreate and before the layout is inflated.
		AppInitializer.initialize(this,"fn.android.studip");
		super.onCreate(savedInstanceState);
		
		setContentView(getResourceId("activity_install_java_maker", "layout"));
		
		// Must run before _initUi, which dereferences the bound views and prefs without null
		// checks.
		_bindViews(savedInstanceState);
		_initUi();
	}
	
	private void _initUi() {
		applyOrientation();
		
		getActionBar().setTitle(getResources().getString(getResourceId("install_maker","string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		developerText.setTextSize(20);
		// A marquee only scrolls while the view is selected, which is why setSelected(true)
		// follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning","string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		developerText.setSelected(true);
		// When the "mode" preference under the encoded key equals the encoded comparison value,
		// the current system wallpaper becomes the layout background; otherwise a fixed color is
		// used.
		if ((prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "")).equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			android.app.WallpaperManager wm = android.app.WallpaperManager.getInstance(this);
			Drawable w = wm.getDrawable();
			linearLayout.setBackgroundDrawable(w);
		}
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		// Each button gets the same red-to-blue gradient with 20-pixel corners and a white ripple.
		applyButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		converterButton.setOnClickListener(new ConverterClickListener(this));
		originalRadioButton.setOnCheckedChangeListener(new OriginalCheckListener(this));
		base64RadioButton.setOnCheckedChangeListener(new Base64CheckListener(this));
		byteRadioButton.setOnCheckedChangeListener(new ByteCheckListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
	}
	
	/**
	 * Reads the default preferences. The value "0" follows the activity behind, "1" forces
	 * portrait and "2" forces landscape. The default "false" and any other value leave the
	 * orientation unchanged.
	 */
	private void applyOrientation() {
        String modeOrientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
        if ("0".equals( modeOrientation )) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }
        else if ("1".equals( modeOrientation )) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else if ("2".equals( modeOrientation )) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
	
	private void _showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
			bigText.bigText(getResources().getString(getResourceId("message_warning","string")));
			Context context = getApplicationContext();
			
			Intent intent ;
			try {
				// Rethrowing as NoClassDefFoundError makes this an Error, so the outer catch of
				// Exception does not swallow it.
				intent = new Intent(context, Class.forName("pcx.tool.plus.java.InstallJavaMakerActivity"));
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Tapping the notification clears the current task and starts this activity in a new
			// one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context context_notification = getApplicationContext();
			NotificationManager manager_notification = (NotificationManager) context_notification.getSystemService(NOTIFICATION_SERVICE);
			// The channel id and channel name are both the localized warning title, so the id
			// follows the active language.
			String id_notification = getResources().getString(getResourceId("title_warning","string"));
			String title_notification = getResources().getString(getResourceId("title_warning","string"));
			
			
			NotificationCompat.Builder builder_notification;
			// The notification is ongoing and cannot be swiped away, but auto-cancel removes it
			// once it is tapped.
			builder_notification = new NotificationCompat.Builder(context_notification, id_notification)
				.setSmallIcon(getResourceId("ic_notification","drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), (int)getResourceId("ic_launcher","drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning","string")))
				.setContentText(getResources().getString(getResourceId("message_warning","string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigText)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O onward, importance and vibration are set on the channel. Older
			// versions take vibrate, lights and sound from the builder defaults instead.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				NotificationChannel channel_notification = new NotificationChannel(id_notification, title_notification, NotificationManager.IMPORTANCE_DEFAULT);
				channel_notification.enableVibration(true);
				manager_notification.createNotificationChannel(channel_notification);
			}
			else {
				builder_notification.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
			}
			// Using a fixed id means each warning replaces the earlier notification rather than
			// adding another.
			manager_notification.notify(27, builder_notification.build());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Every view is looked up by its resource name through getResourceId rather than through R
	 * constants. This method also opens prefs, which _initUi needs.
	 */
	private void _bindViews(Bundle _savedInstanceState) {
		copyButton = (Button) findViewById(getResourceId("copy","id"));
		clearButton = (Button) findViewById(getResourceId("clear","id"));
		shareButton = (Button) findViewById(getResourceId("share","id"));
		savedButton = (Button) findViewById(getResourceId("saved","id"));
		resultText = (TextView) findViewById(getResourceId("result","id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar","id"));
		openEdit = (EditText) findViewById(getResourceId("openEdt","id"));
		codeJavaText = (TextView) findViewById(getResourceId("CodeJava","id"));
		byteRadioButton = (RadioButton) findViewById(getResourceId("ckb_byte","id"));
		converterButton = (Button) findViewById(getResourceId("converter","id"));
		base64RadioButton = (RadioButton) findViewById(getResourceId("ckb_base64","id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper","id"));
		originalRadioButton = (RadioButton) findViewById(getResourceId("ckb_original","id"));
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout","id"));
		manifestText = (TextView) findViewById(getResourceId("AndroidManifest","id"));
		manifestCodeText = (TextView) findViewById(getResourceId("CodeAndroidManifest","id"));
	}
	
	/**
	 * Acts only on a view whose tag is exactly "Warning". A null tag or any other tag does
	 * nothing.
	 */
	public void Warning(View _v) {
		final String _tag = (String) _v.getTag();
		if (_tag != null) {
			switch(_tag) {
				case "Warning":
					_Warning();
					break;
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	/**
	 * The up arrow enabled in _initUi closes this activity rather than navigating to a parent.
	 */
	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case R.id.preview:
				// Opens the package installer for this app's own package
				startActivity(new Intent(Intent.ACTION_INSTALL_PACKAGE, Uri.parse(new StringBuffer().append(new String(Base64.decode("cGFja2FnZTo=", Base64.DEFAULT))).append(getPackageName()).toString())));
				return true;
			// Items not handled here go to the superclass.
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onStart() {
    // Applying the orientation each time the activity starts picks up a preference changed while
    // the activity was in the background.
    applyOrientation();
    super.onStart();
	} 
	
	
	// Gradient background with equal corner radii, wrapped in a ripple of the given color
	public void applyButtonStyle(View view, String fillColor, String strokeColor, double radius, String rippleColor) {
		
		// The same radius is used for all four corners. The eight-value array holds x and y pairs
		// for top-left, top-right, bottom-right and bottom-left, in pixels.
		Double _radius = new Double(radius);
		Double r1 = new Double(_radius);
		Double r2 = new Double(_radius);
		Double r3 = new Double(_radius);
		Double r4 = new Double(_radius);
		
		GradientDrawable gradientDrawable = new GradientDrawable();
		
		int _startColor = Color.parseColor(fillColor);
		int _endColor = Color.parseColor(strokeColor);
		int[] colors = {_startColor, _endColor};
		// With RIGHT_LEFT, the fill color starts at the right edge and blends into the stroke
		// color at the left edge.
		gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		gradientDrawable.setCornerRadii(new float[]{r1.floatValue(),r1.floatValue(),r2.floatValue(),r2.floatValue(),r3.floatValue(),r3.floatValue(),r4.floatValue(),r4.floatValue()});
		
		int _rippleColor = Color.parseColor(rippleColor);
		// A single empty state set matches every view state, so the ripple color applies whether
		// the button is pressed, focused or idle.
		int[][] states = {
		new int[] {}	};
		int[] colorsRipple = {
		_rippleColor};
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(states, colorsRipple);
		// No mask layer is given, so the ripple is drawn over the gradient content.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
		view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Copies the current text of resultText to the clipboard and then shows that same text in a
	 * confirmation dialog styled like the warning dialog. It overwrites the shared dialog fields.
	 */
	public void copyResultText(final TextView _text) {
		// The system service name and the clip label are both decoded from the same Base64
		// constant.
		android.content.ClipboardManager CopyCode = (android.content.ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		android.content.ClipData clip = android.content.ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		CopyCode.setPrimaryClip(clip);
		
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy","string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay","string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable dr = new GradientDrawable();
		int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		dr.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		dr.setCornerRadius(10 * dp);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation","style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dr);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Resolves a resource by name and type in this package through the locale-wrapped base
	 * context. The framework returns 0 when the name is not found, and getString(0) or
	 * findViewById on that result then fails at the caller.
	 */
	public int getResourceId(final String _name, final String _type) {
		return getBaseContext().getResources().getIdentifier(_name, _type, getBaseContext().getPackageName());
	}
}
