/*
 * Sets up a screen of text fields, radio buttons, a seek bar and styled buttons, and hands each
 * control a listener object built with this activity. Static accessors expose the private views,
 * dialog state and firstValue, so code outside the class that holds only the activity can reach
 * them. onCreate binds every view by name through getResourceId, then styles the views and wires
 * the listeners. The activity itself handles three actions: the preview menu item, which loads the
 * typed URL into a WebView dialog; a view tagged "Warning", which shows a dialog and posts a
 * notification; and copying the result text to the clipboard.
 */
package pcx.tool.plus.java;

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
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConvertClickListener7;
import app.core.OriginalCheckListener11;
import app.core.Base64CheckListener11;
import app.core.ByteCheckListener11;
import app.core.SavedClickListener26;
import app.core.CopyClickListener27;
import app.core.ClearClickListener27;
import app.core.ShareClickListener26;
import app.core.SeekBarListener9;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class WebViewJavaMakerActivity extends Activity {
	
	private LinearLayout linearLayout;
	private TextView resultText;
	private TextView androidManifestText;
	private TextView codeJavaText;
	private TextView codeAndroidManifestText;
	private TextView pcDeveloperText;
	private Button savedButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private Button converterButton;
	private SeekBar seekBar;
	private RadioButton byteRadio;
	private RadioButton base64Radio;
	private RadioButton originalRadio;
	
	/**
	 * Shared by every method that shows a dialog: each one replaces both fields with its own
	 * builder and dialog, so they always refer to the most recently created dialog.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Starts at 0 and is changed only through the static setFirstValue, never by this class's own
	 * methods.
	 */
	private double firstValue = 0;
	private double secondValue = 0;
	
	private SharedPreferences preferences;
	private EditText urlEdit;
	private EditText idEdit;

	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping happens before super so that getBaseContext, and therefore every getResourceId
		// lookup and string fetched later, resolves resources through the locale-wrapped context.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLanguage(base)));
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		AppInitializer.init(WebViewJavaMakerActivity.this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		// The layout is found by name at run time, so a missing layout yields id 0 and
		// setContentView fails.
		setContentView(getResourceId("activity_webview_java_maker", "layout"));

		// Must run before initViews, which dereferences every field that bindViews assigns.
		bindViews(_savedInstanceState);
		initViews();
	}
	
	private void bindViews(Bundle bundle) {
		// Each id is resolved by name; a name with no matching id gives 0, and findViewById then
		// returns null for that field.
		linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		codeJavaText = (TextView) findViewById(getResourceId("CodeJava", "id"));
		pcDeveloperText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		androidManifestText = (TextView) findViewById(getResourceId("AndroidManifest", "id"));
		codeAndroidManifestText = (TextView) findViewById(getResourceId("CodeAndroidManifest", "id"));
		byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
		base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
		originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
		idEdit = (EditText) findViewById(getResourceId("idEdt", "id"));
		urlEdit = (EditText) findViewById(getResourceId("urlEdt", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		preferences = getSharedPreferences("mode", MODE_PRIVATE);
	}
	
	private void initViews() {
		// Applied here and again in onStart, so a changed orientation preference takes effect
		// whenever the activity becomes visible again.
		applyOrientation();

		getActionBar().setTitle(getResources().getString(getResourceId("webview_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
			
		pcDeveloperText.setTextSize(20);
			
		pcDeveloperText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		pcDeveloperText.setText(getResources().getString(getResourceId("message_warning", "string")));
			
		pcDeveloperText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		// A marquee TextView only scrolls while it is selected, so without this the warning text
		// would sit still and be cut off.
		pcDeveloperText.setSelected(true);
		
		// All five buttons get the same gradient, a 20 px corner radius and a white ripple.
		applyRippleStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");	
		applyRippleStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");	
		applyRippleStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		// Reads the "mode" preferences file. When the stored value equals the fixed decoded
		// string, the device wallpaper drawable becomes the background; in every other case a
		// fixed color is used.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(wallpaperDrawable);
		} else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		
		// Each listener receives this activity rather than individual views, so any view it needs
		// must come through the static accessors below.
		converterButton.setOnClickListener(new ConvertClickListener7(WebViewJavaMakerActivity.this));
		originalRadio.setOnCheckedChangeListener(new OriginalCheckListener11(WebViewJavaMakerActivity.this));
		base64Radio.setOnCheckedChangeListener(new Base64CheckListener11(WebViewJavaMakerActivity.this));
		byteRadio.setOnCheckedChangeListener(new ByteCheckListener11(WebViewJavaMakerActivity.this));
		savedButton.setOnClickListener(new SavedClickListener26(WebViewJavaMakerActivity.this));
		copyButton.setOnClickListener(new CopyClickListener27(WebViewJavaMakerActivity.this));
		clearButton.setOnClickListener(new ClearClickListener27(WebViewJavaMakerActivity.this));
		shareButton.setOnClickListener(new ShareClickListener26(WebViewJavaMakerActivity.this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener9(WebViewJavaMakerActivity.this));
	}
	
	private void applyOrientation() {
		// The default "false" matches none of the branches, so with no stored preference the
		// requested orientation is left unchanged. "0" follows the activity beneath this one, "1"
		// forces portrait and "2" forces landscape.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if ("0".equals(orientation)) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
			bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));
			
			Intent intent = null;
			Class<?> intentClass = null;
			try {
				// Resolving its own class by name cannot normally fail. If it did, the
				// NoClassDefFoundError is an Error, not an Exception, so it escapes the outer
				// catch.
				intentClass = Class.forName("pcx.tool.plus.java.WebViewJavaMakerActivity");
				intent = new Intent(getApplicationContext(), intentClass);
				// NEW_TASK together with CLEAR_TASK makes a tap start this activity as the root of
				// a fresh task, with any existing task for it cleared.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,0);
			
			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and the channel name are both the localized warning title, so the id
			// depends on the current locale.
			String notificationId = getResources().getString(getResourceId("title_warning", "string"));
			String notificationName = getResources().getString(getResourceId("title_warning", "string"));
			
			// The notification is ongoing, so it cannot be swiped away, but auto-cancel removes it
			// once it is tapped. PRIORITY_MAX only matters before Android O; from O on, the
			// channel importance decides.
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, notificationId)
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigText)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			
			// On O and later a channel must exist before notify, or the notification is not shown.
			// Creating it again with the same id does not create a second channel.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			// The fixed id 27 means each new call replaces the previous warning notification
			// instead of adding another.
			notificationManager.notify(27, mBuilder.build());
		} catch (Exception e) {
			// Any failure while building or posting is printed and swallowed, so the caller's
			// dialog stays up.
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// preview menu item: shows the entered URL in a dialog
			case R.id.preview:
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
				// JavaScript is enabled, and a plain WebViewClient keeps link navigation inside
				// this view instead of handing it to another app.
				WebView webView = new WebView(this);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setWebViewClient(new WebViewClient());	
				// The URL is used exactly as typed, with no check, so an empty or malformed entry
				// just shows whatever the WebView makes of it.
				webView.loadUrl(urlEdit.getText().toString());
				dialogBuilder.setView(webView);
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

				dialog = dialogBuilder.create();
        
				GradientDrawable windowDrawable = new GradientDrawable();
				// Density is truncated to an int before scaling. For example, density 2.75 becomes
				// 2, giving a 20 px corner radius; densities below 1 give 0 and square corners.
				int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;				
				windowDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
				windowDrawable.setCornerRadius(10 * radius);

				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");    
				// The decor view is cleared to transparent so the rounded background drawable's
				// corners show instead of a square window.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(windowDrawable);
				dialog.setCanceledOnTouchOutside(false);
				// With both cancel paths off, only the positive button closes the dialog.
				dialog.setCancelable(false);
				dialog.show();

				return true;
				
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onStart() {
		applyOrientation();
		super.onStart();
	}
	
	@Override
	public boolean onNavigateUp() {
		// Up navigation simply finishes this activity instead of rebuilding a parent activity.
		finish();
		return true;
	}
	
	public void Warning(View view) {
		// Only a view whose tag is exactly "Warning" does anything; a null tag or any other tag is
		// ignored.
		String TAG = (String) view.getTag();
		if (TAG != null) {
			switch (TAG) {
				case "Warning":
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
					// The dialog repeats whatever the marquee text view currently holds, not a
					// fresh resource lookup.
					dialogBuilder.setMessage(pcDeveloperText.getText().toString());
					dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

					dialog = dialogBuilder.create();
        
					GradientDrawable windowDrawable = new GradientDrawable();
					int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;				
					windowDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
					windowDrawable.setCornerRadius(10 * radius);

					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");    
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(windowDrawable);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					// Posted after the dialog is shown. Its failures are swallowed inside the
					// call, so the dialog is unaffected.
					showWarningNotification();
					break;
			}
		}
	}
	
	public void applyRippleStyle(View view, String normalColor, String pressedColor, final double rounded, String rippleColor) {
		// The four copies all hold the same value, so every corner gets the same radius.
		final Double ROUNDED1 = new Double(rounded);
		final Double ROUNDED2 = new Double(rounded);
		final Double ROUNDED3 = new Double(rounded);
		final Double ROUNDED4 = new Double(rounded);
		GradientDrawable shapeGradientDrawable = new GradientDrawable();
		int normalColorTemp = Color.parseColor(normalColor);
		int pressedColorTemp = Color.parseColor(pressedColor);
		// Orientation RIGHT_LEFT puts normalColor at the right edge and pressedColor at the left.
		// This is a static gradient and does not change with the pressed state.
		shapeGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{normalColorTemp, pressedColorTemp});
		// The array holds x and y radius pairs for the top-left, top-right, bottom-right and
		// bottom-left corners, in that order. With rounded = 20, every entry is 20 px.
		shapeGradientDrawable.setCornerRadii(new float[] {ROUNDED1.floatValue(), ROUNDED1.floatValue(), ROUNDED2.floatValue(), ROUNDED2.floatValue(), ROUNDED3.floatValue(), ROUNDED3.floatValue(), ROUNDED4.floatValue(), ROUNDED4.floatValue()});	
		int rippleColorTemp = Color.parseColor(rippleColor); 
		// A single empty state set matches every view state, so the ripple color never varies.
		// With a null mask, the ripple is clipped to the gradient shape.
		RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][] {new int[] {}}, new int[] {rippleColorTemp}), (Drawable)(shapeGradientDrawable), null);
		view.setBackground(rd); 
	}
	
	public void copyToClipboard(TextView text) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		// The copied text always comes from resultText, whatever TextView is passed in.
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog echoes the text that was just placed on the clipboard, then gets the same
		// rounded, non-cancelable styling as the other dialogs.
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(new String(Base64.decode("T2theQ==", 0)) , null);
		dialog = dialogBuilder.create();
        
		GradientDrawable windowDrawable = new GradientDrawable();
		int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;				
		windowDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		windowDrawable.setCornerRadius(10 * radius);

		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");    
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(windowDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * These static accessors let code outside the class, given only the activity, read or replace
	 * its private views, dialog state and firstValue. They return the live objects, so any change
	 * made through them affects the screen directly.
	 */
	public static EditText getIdEdit(WebViewJavaMakerActivity activity) {
		return activity.idEdit;
	}
	
	public static RadioButton getByteRadioButton(WebViewJavaMakerActivity activity) {
		return activity.byteRadio;
	}

	public static EditText getUrlEdit(WebViewJavaMakerActivity activity) {
		return activity.urlEdit;
	}

	public static TextView getCodeJavaText(WebViewJavaMakerActivity activity) {
		return activity.codeJavaText;
	}

	public static TextView getAndroidManifestText(WebViewJavaMakerActivity activity) {
		return activity.androidManifestText;
	}
	
	public static TextView getCodeAndroidManifestText(WebViewJavaMakerActivity activity) {
		return activity.codeAndroidManifestText;
	}
	
	public static RadioButton getBase64RadioButton(WebViewJavaMakerActivity activity) {
		return activity.base64Radio;
	}

	public static RadioButton getOriginalRadioButton(WebViewJavaMakerActivity activity) {
		return activity.originalRadio;
	}

	public static AlertDialog getDialog(WebViewJavaMakerActivity activity) {
		return activity.dialog;	
	}
	
	public static AlertDialog.Builder getDialogBuilder(WebViewJavaMakerActivity activity) {
		return activity.dialogBuilder;	
	}
	
	public static void setFirstValue(WebViewJavaMakerActivity activity, double value) {
		activity.firstValue = value;	
	}
	
	public static double getFirstValue(WebViewJavaMakerActivity activity) {
		return activity.firstValue;	
	}
	
	public static double getSecondValue(WebViewJavaMakerActivity activity) {
		return activity.secondValue;	
	}

	public static TextView getResultText(WebViewJavaMakerActivity activity) {
		return activity.resultText;
	}
	
	/**
	 * Replacing the dialog or builder here changes what later getDialog and getDialogBuilder calls
	 * return, until the next dialog-showing method overwrites them again.
	 */
	public static void setDialog(WebViewJavaMakerActivity activity, AlertDialog _dialog) {
		activity.dialog = _dialog;
	}
	
	public static void setDialogBuilder(WebViewJavaMakerActivity activity, AlertDialog.Builder _dialogBuilder) {
		activity.dialogBuilder = _dialogBuilder;
	}
	
	public int getResourceId(String pVariableName, String pResourcename) {
		// getIdentifier returns 0 when no resource of that name and type exists in the package,
		// and callers here pass the result straight on without checking.
		return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
	}
}
