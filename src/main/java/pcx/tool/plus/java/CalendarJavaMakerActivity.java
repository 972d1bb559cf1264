/*
 * Hosts a screen whose buttons and seek bar hand their click and change handling to listener
 * objects that each receive this activity. Layouts, strings, ids, styles and drawables are looked
 * up by name through getResourceId at run time; the preview menu item is the one exception. The
 * warning, preview and copy actions each build a rounded, non-cancelable AlertDialog into the
 * shared dialogBuilder and dialog fields, so those fields hold the latest dialog built or set.
 * Static accessors expose the private views, the dialog fields and a progress value to code that
 * holds only an activity reference.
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
import android.icu.util.Calendar;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ClearClickListener;
import core.ConverterClickListener;
import core.CopyClickListener;
import core.DateChangedListener;
import app.core.LocaleContextWrapper;
import core.SavedClickListener;
import core.SeekBarListener;
import core.ShareClickListener;
import pcx.tool.plus.R;

public class CalendarJavaMakerActivity extends Activity {
	
	/**
	 * All five buttons are null until bindViews runs; setupUi then gives each the same ripple
	 * gradient background and its own listener.
	 */
	private Button converterButton, savedButton, copyButton, clearButton, shareButton;
	
	private EditText idEditText;
	private TextView resultText, codeJavaText, warningText, androidManifestText, codeAndroidManifestText;
	private SeekBar seekBar;
	/**
	 * Opened in bindViews from the private "mode" preferences file; setupUi reads the background
	 * setting from it.
	 */
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	/**
	 * Shared by every method that shows a dialog and by the static accessors; each new dialog
	 * overwrites the previous builder and dialog references.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Starts at 0 and is read and written only through getProgress and setProgress.
	 */
	private double progress = 0;
	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping here, before the activity uses any resources, makes every later string and
		// layout lookup resolve in the saved language.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLanguage(base)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Runs before super.onCreate and before any view exists.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout must be inflated before bindViews, because findViewById returns null for ids
		// not in the current content view; setupUi in turn dereferences the fields that bindViews
		// fills.
		setContentView(getResourceId("activity_calendar_java_maker", "layout"));
		bindViews(savedInstanceState);
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onNavigateUp() {
		// Paired with setDisplayHomeAsUpEnabled in setupUi: the up arrow simply closes this
		// activity instead of navigating to a parent.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			
			// date picker menu item
			case R.id.preview:
			// Builds a date picker dialog into the shared fields, replacing whatever dialog they
			// held before.
			dialogBuilder = new AlertDialog.Builder(CalendarJavaMakerActivity.this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
			DatePicker datePicker = new DatePicker(CalendarJavaMakerActivity.this);
			Calendar calendar = Calendar.getInstance();
			// android.icu Calendar months are zero-based, which matches what DatePicker.init
			// expects, so today's date is preselected without adjustment; each later date change
			// is reported to a DateChangedListener bound to this activity.
			datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
			dialogBuilder.setView(datePicker);
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable gdBackground = new GradientDrawable();
			gdBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			// The int cast binds to density before the multiplication, so a density of 2.75 yields
			// 2 * 10 = 20 px, while a density of 3.0 yields 30 px.
			int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density * 10;
			gdBackground.setCornerRadius(radius);

			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			// Clearing the decor view color lets the rounded drawable set next show its corners
			// instead of a square backdrop.
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gdBackground);
			dialog.setCanceledOnTouchOutside(false);
			// With both cancel paths disabled, the positive button, whose listener is null and so
			// only dismisses, is the sole way to close the dialog.
			dialog.setCancelable(false);
			dialog.show();
			return true;
		}
		// Items other than preview get the default Activity handling.
		return super.onOptionsItemSelected(item);
		
	}

	@Override
	protected void onStart() {
		// Runs on every start, so a changed orientation preference takes effect when the user
		// returns to this screen; setupUi also calls it during onCreate.
		applyOrientation();
		super.onStart();
	}

	/**
	 * Acts only when the passed view's tag is exactly the string "Warning"; a null tag or any
	 * other value does nothing. The dialog is shown first, and then a notification with the same
	 * message is posted.
	 */
	public void Warning(View v) {
		String tag = (String)v.getTag();
		if (tag != null) {
			switch(tag) {
				case "Warning":
				dialogBuilder = new AlertDialog.Builder(CalendarJavaMakerActivity.this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable gdBackground = new GradientDrawable();
				gdBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density * 10;
				gdBackground.setCornerRadius(radius);

				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gdBackground);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				showNotification();
				break;	
			}
		}
	}
	private void applyOrientation()
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The default "false" matches none of the three codes, so when no value is stored the
		// orientation request is left unchanged.
		String current = sp.getString("orientation", "false");

		if ("0".equals(current))
		{
			// Code "0" follows the orientation of the activity beneath this one in the stack; "1"
			// and "2" lock portrait and landscape.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}
		else if ("1".equals(current))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if ("2".equals(current))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Only caches view references and opens preferences; savedInstanceState is accepted but not
	 * read. Each lookup returns null if the named id is absent from the inflated layout.
	 */
	private void bindViews(Bundle savedInstanceState) {
		copyButton = findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
        idEditText = (EditText) findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		codeJavaText = (TextView) findViewById(getResourceId("CodeJava", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
		androidManifestText = (TextView) findViewById(getResourceId("AndroidManifest", "id"));
		codeAndroidManifestText = (TextView) findViewById(getResourceId("CodeAndroidManifest", "id"));
	}

	private void setupUi() {
		applyOrientation();
		// The title comes from a string resource looked up by name, so it follows the locale
		// applied in attachBaseContext.
		getActionBar().setTitle(getResources().getString(getResourceId("calendar_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		warningText.setTextSize(20);
		// Marquee scrolling of an ellipsized TextView runs only while the view is selected, which
		// is why setSelected(true) follows.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		warningText.setSelected(true);
		// The preference key and the value it is compared with are both decoded from Base64
		// literals at run time. When the stored value matches, the root layout shows the current
		// system wallpaper; otherwise it gets a fixed color decoded the same way.
		String n = "bmlnaHQ=";
		String d = "dHJ1ZQ==";
		String n_ = new String(Base64.decode(n, Base64.DEFAULT));
		String d_ = new String(Base64.decode(d, Base64.DEFAULT));
		String n_key = prefs.getString(n_, "");
		if (n_key.equals(d_)) {
			Drawable wd = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wd);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		// All five buttons share one style: a right-to-left gradient from "#ffff0000" to
		// "#ff0077ff" with 20 px corners and a "#ffffffff" ripple.
		applyRippleGradient(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleGradient(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleGradient(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleGradient(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleGradient(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity and can reach its state through the public static
		// accessors below.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}
	
	/**
	 * Copies the current text of resultText to the clipboard as a plain-text clip, then shows that
	 * same text in a confirmation dialog built like the other dialogs.
	 */
	public void copyResult(TextView tv) {
		// The system service name and the clip label both come from the same Base64 literal; the
		// service is cast to ClipboardManager.
		ClipboardManager cb = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk",Base64.DEFAULT)));
		ClipData cd = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk",Base64.DEFAULT)), resultText.getText().toString());
		cb.setPrimaryClip(cd);
		dialogBuilder = new AlertDialog.Builder(CalendarJavaMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		GradientDrawable gdBackground = new GradientDrawable();
		gdBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density * 10;
		gdBackground.setCornerRadius(radius);

		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gdBackground);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Posts a max-priority notification that repeats the warning message. Tapping it opens this
	 * activity in a fresh task because of the NEW_TASK and CLEAR_TASK flags.
	 */
	private void showNotification() {
		try {
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent intent = new Intent(getApplicationContext(),
									   CalendarJavaMakerActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
			Context context = getApplicationContext();
			NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Channel id and channel name are the same localized title string, so after a language
			// change the notification goes to a channel with a different id.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			String channelName = getResources().getString(getResourceId("title_warning", "string"));
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigTextStyle)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			// From Android O, notifications need a channel, and creating one with an existing id
			// does not duplicate it. Older versions instead take sound, vibration and lights from
			// the builder defaults.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel mChannel = new NotificationChannel(channelId, channelName,
																	   NotificationManager.IMPORTANCE_DEFAULT);
				mChannel.enableVibration(true);
				mNotificationManager.createNotificationChannel(mChannel);
			} else {
				mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			
			// A fixed id of 0x1b (27) means each new warning replaces the previous notification
			// rather than adding another.
			mNotificationManager.notify(0x1b, mBuilder.build());
		} catch (Exception e)
		{
			// Any failure while building or posting is caught and printed, so the warning dialog
			// already shown is unaffected.
			e.printStackTrace();
		}
	}

	/**
	 * Gives the view a solid color background with the same radius on all four corners. radiusDp
	 * is passed through unchanged as pixels, so 8 gives 8 px corners; each corner takes two
	 * floats, a horizontal and a vertical radius.
	 */
	public void applyRoundedBackground(View targetView, String colorHex, double radiusDp) {
		Double radiusPxO = Double.valueOf(radiusDp);
		Double radiusPxO1 = Double.valueOf(radiusDp);
		Double radiusPxO2 = Double.valueOf(radiusDp);
		Double radiusPxO3 = Double.valueOf(radiusDp);
		float radiusPx = radiusPxO.floatValue();
		float radiusPx1 = radiusPxO1.floatValue();
		float radiusPx2 = radiusPxO2.floatValue();
		float radiusPx3 = radiusPxO3.floatValue();
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(colorHex));
		drawable.setCornerRadii(new float[]{
				radiusPx, radiusPx,  // top-left
				radiusPx1,  radiusPx1,  // top-right
				radiusPx2, radiusPx2,  // bottom-right
				radiusPx3, radiusPx3   // bottom-left
			});
		targetView.setBackground(drawable);
	}
	
	/**
	 * Builds a RippleDrawable over a two-color gradient. With RIGHT_LEFT, the start color sits at
	 * the right edge and the end color at the left. As in applyRoundedBackground, radiusDp is used
	 * as a pixel value for all four corners, so 20 gives 20 px.
	 */
	public void applyRippleGradient(View target, String gradientStartColor, String gradientEndColor, double radiusDp, String rippleColorHex) {
		Double radiusPxO = Double.valueOf(radiusDp);
		Double radiusPxO1 = Double.valueOf(radiusDp);
		Double radiusPxO2 = Double.valueOf(radiusDp);
		Double radiusPxO3 = Double.valueOf(radiusDp);
		float radiusPx = radiusPxO.floatValue();
		float radiusPx1 = radiusPxO1.floatValue();
		float radiusPx2 = radiusPxO2.floatValue();
		float radiusPx3 = radiusPxO3.floatValue();
		GradientDrawable baseDrawable = new GradientDrawable();

		// Gradient untuk background statis
		int startColor = Color.parseColor(gradientStartColor);
		int endColor = Color.parseColor(gradientEndColor);
		GradientDrawable gradientDrawable = new GradientDrawable(
			GradientDrawable.Orientation.RIGHT_LEFT, // Arah gradient: kanan ke kiri
			new int[]{startColor, endColor} // Warna awal dan akhir
		);
		// Tambahkan sudut lengkung ke gradient
		gradientDrawable.setCornerRadii(new float[]{
				radiusPx, radiusPx,  // top-left
				radiusPx1,  radiusPx1,  // top-right
				radiusPx2, radiusPx2,  // bottom-right
				radiusPx3, radiusPx3   // bottom-left
			});

		// Efek ripple gradient
		int rippleColor = Color.parseColor(rippleColorHex);
		// A ColorStateList with a single empty state set matches every state, so the ripple uses
		// rippleColor whatever the view's state. With a null mask, the ripple is bounded by the
		// gradient's rounded shape.
		RippleDrawable rippleDrawable = new RippleDrawable(
			new ColorStateList(
				new int[][]{
					new int[]{} // State default
				},
				new int[]{rippleColor} // Warna ripple
			),
			gradientDrawable, // Gradient sebagai background
			null // Bentuk mask null berarti mengikuti background
		);
		// Set efek ripple sebagai background
		target.setBackground(rippleDrawable);
	}
	

	/**
	 * Inflates the custom_toast layout, rounds its border and content containers with 8 px
	 * corners, tints the calendar icon, and shows the message as a short Toast that uses this
	 * view.
	 */
	@Deprecated
	public void showCustomToast(String message, double elevation) {
		// Inflate layout toast
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(getResourceId("custom_toast", "layout"), null);

		// Find views
		LinearLayout border_layout = layout.findViewById(getResourceId("border", "id"));
		applyRoundedBackground(border_layout, "#ff0077ff", 8);
		// The int cast truncates the elevation to whole pixels, so 4.7 becomes 4.
		border_layout.setElevation((int) elevation);
		LinearLayout content_layout = layout.findViewById(getResourceId("border_content", "id"));
		applyRoundedBackground(content_layout, "#ffffffff", 8);
		border_layout.setElevation((int) elevation);
		ImageView icon = layout.findViewById(getResourceId("imageView", "id"));
		icon.setImageResource(getResourceId("ic_calendar", "drawable"));
		icon.setColorFilter(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", Base64.DEFAULT))));
		TextView text = layout.findViewById(getResourceId("textView", "id"));

		// Set content
		text.setText(message);

		// Buat dan tampilkan Toast
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
	
	/**
	 * Resolves a resource id by name and type in the base context's package. getIdentifier returns
	 * 0 when no such resource exists, and callers pass that result straight on.
	 */
	public int getResourceId(String name, String type) {
		int res = this.getBaseContext().getResources().getIdentifier(name, type, this.getBaseContext().getPackageName());
        return res;
	}

	/**
	 * These static accessors give code that holds only an activity reference read and write access
	 * to its private dialog fields, views and progress value. They return whatever the field
	 * currently holds, so the view getters return null before bindViews has run.
	 */
	public static AlertDialog getDialog(CalendarJavaMakerActivity activity)
	{
		return activity.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(CalendarJavaMakerActivity activity)
	{
		return activity.dialogBuilder;
	}
	
	public static void setDialogBuilder(CalendarJavaMakerActivity activity, AlertDialog.Builder builder)
	{
		activity.dialogBuilder = builder;
	}
	
	public static void setDialog(CalendarJavaMakerActivity activity, AlertDialog ad)
	{
		activity.dialog = ad;
	}

	public static EditText getIdEditText(CalendarJavaMakerActivity activity)
	{
		return activity.idEditText;
	}

	public static TextView getResultText(CalendarJavaMakerActivity activity) {
		return activity.resultText;
	}

	public static TextView getCodeJavaText(CalendarJavaMakerActivity activity) {
		return activity.codeJavaText;
	}
	
	public static TextView getAndroidManifestText(CalendarJavaMakerActivity activity) {
		return activity.androidManifestText;
	}

	public static TextView getCodeAndroidManifestText(CalendarJavaMakerActivity activity) {
		return activity.codeAndroidManifestText;
	}
	
	public static double getProgress(CalendarJavaMakerActivity activity) {
		return activity.progress;
	}

	/**
	 * Only stores the value; nothing in this class reacts to the change.
	 */
	public static void setProgress(CalendarJavaMakerActivity activity, double progress) {
		activity.progress = progress;
	}
}
