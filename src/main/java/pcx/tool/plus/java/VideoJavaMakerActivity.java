/*
 * Runs an Android screen with a title field, a seek bar and a row of buttons whose click
 * listeners, built in separate classes, read and write this activity's views and dialog state
 * through its static accessors. onCreate inflates a layout looked up by name, binds the views in
 * initialize, then styles them and attaches listeners in initializeLogic; swapping those steps
 * leaves the fields null when used. Each layout, id, string, style and drawable lookup goes
 * through getResourceId, which resolves names against the locale-wrapped base context set in
 * attachBaseContext. Screen orientation is re-read from the default preferences on each start, and
 * the Warning handler shows a non-cancelable dialog plus a status-bar notification.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener17;
import app.core.SavedClickListener23;
import app.core.CopyClickListener24;
import app.core.ClearClickListener24;
import app.core.ShareClickListener23;
import app.core.SeekBarChangeListener9;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class VideoJavaMakerActivity extends Activity
{
	
	/**
	 * dialog and dialogBuilder are replaced on every Warning or copyResult call and read by
	 * listeners through getDialog and getDialogBuilder, so they hold only the most recently built
	 * dialog.
	 */
	private AlertDialog dialog;
	private Button clearButton;
	private Button shareButton;
	private AlertDialog.Builder dialogBuilder;
	private SeekBar seekBar;
	private Button previewButton;
	private Button converterButton;
	private TextView resultText;
	private LinearLayout linearLayout;
	private Button savedButton;
	private EditText titleInput;
	private Button copyButton;
	private TextView warningText;
	private double progress = 0;
	/**
	 * Opened in initialize from the private "mode" file; initializeLogic reads it to choose
	 * between the wallpaper and a fixed color for linearLayout's background.
	 */
	private SharedPreferences preferences;

	// Accessors used by the listeners
	public static EditText getTitleInput(VideoJavaMakerActivity activity) {
		return activity.titleInput;
	}

	public static void setDialogBuilder(VideoJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(VideoJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static AlertDialog getDialog(VideoJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(VideoJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	/**
	 * The seek bar's listener stores the progress value through setProgress. It starts at 0.
	 */
	public static double getProgress(VideoJavaMakerActivity activity) {
		return activity.progress;
	}

	public static void setProgress(VideoJavaMakerActivity activity, double progress) {
		activity.progress = progress;
	}

	public static TextView getResultText(VideoJavaMakerActivity activity) {
		return activity.resultText;
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping happens before super, so the base context, and every getResourceId lookup made
		// through getBaseContext, resolves resources in the saved language rather than the system
		// one.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// AppInitializer.init runs before super.onCreate, so whatever it sets up is in place
		// before the layout inflates.
		AppInitializer.init(this,"fn.android.studip");

		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, since findViewById searches only the inflated
		// hierarchy; initialize must in turn precede initializeLogic, which dereferences the bound
		// fields.
		setContentView(getResourceId("activity_video_java_maker", "layout"));
		initialize(savedInstanceState);
		initializeLogic();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is looked up by name, yet onOptionsItemSelected matches items against
		// the compiled R.id.preview constant.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.preview:

				Intent VideoCMR =
				new Intent("android.media.action.VIDEO_CAPTURE");    
				// Hands off to an installed app that can record video; 500 is the request code
				// that tags the returned result, and startActivityForResult throws
				// ActivityNotFoundException when no app handles the action.
				startActivityForResult(VideoCMR, 500);      
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
    public boolean onNavigateUp()
    {
        // Up navigation simply closes this activity instead of rebuilding a parent back stack;
        // returning true marks the event handled.
        finish();
        return true;
    }

	@Override
	protected void onStart()
	{
		// Applied on each start, so a changed orientation preference takes effect when the user
		// returns; on first launch it runs twice, since initializeLogic also calls it.
		_Changer_Orientation();

		super.onStart();
	}
	private void initialize(Bundle savedInstanceState) {

		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleInput = (EditText) findViewById(getResourceId("title", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		previewButton = (Button) findViewById(getResourceId("preview", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));

		// "mode" is a separate preferences file from the default one read by _Changer_Orientation.
		preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);

		linearLayout =  (LinearLayout) findViewById(getResourceId("linearLayout", "id"));

	}

	private void _Changer_Orientation()
	{

		// Example: a stored "1" locks portrait, while the default "false" or any value other than
		// "0", "1" or "2" matches no branch and leaves the requested orientation untouched;
		// SCREEN_ORIENTATION_BEHIND follows the activity beneath in the stack.
		final String f = PreferenceManager.getDefaultSharedPreferences(this)
		.getString("orientation", "false");
		if ("0".equals(f)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}else if ("1".equals(f)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if ("2".equals(f)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

	}
	private void initializeLogic()
	{

		_Changer_Orientation();
		getActionBar().setTitle(getResources().getString(getResourceId("video_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		warningText.setTextSize(20);

		// Marquee ellipsizing only scrolls while the view is selected, which setSelected(true)
		// below provides.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		warningText.setSelected(true);


		// Both the key and the compared value are Base64-decoded at runtime, and a missing key
		// yields "" from getString; on a match the current system wallpaper drawable fills the
		// layout, otherwise a fixed parsed color does.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0))))
		{
			final WallpaperManager logoDay = WallpaperManager.getInstance(this);
			final Drawable bgDay;
			bgDay = logoDay.getDrawable();
			linearLayout.setBackgroundDrawable(bgDay);
		}
		else
		{
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}

		// Every button gets the same two-color gradient, 20-pixel corners and ripple color.
		applyButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener receives this activity and reaches its views and state only through the
		// static accessors above, so those accessors form the contract with these classes.
		converterButton.setOnClickListener(new ConverterClickListener17(this));
		savedButton.setOnClickListener(new SavedClickListener23(this));
		copyButton.setOnClickListener(new CopyClickListener24(this));
		clearButton.setOnClickListener(new ClearClickListener24(this));
		shareButton.setOnClickListener(new ShareClickListener23(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener9(this));

	}

	/**
	 * Posts an ongoing, maximum-priority notification repeating the warning text; any exception
	 * along the way is printed and swallowed, so the caller continues normally.
	 */
	private void showWarningNotification(){
		try
		{
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			style.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Intent X = new Intent(getApplicationContext(), VideoJavaMakerActivity.class);
			// Tapping the notification starts this activity in a fresh task, with the old task
			// cleared.
			X.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, X, 0);
			Context mContext;
			NotificationManager mNotificationManager;
			NotificationCompat.Builder mBuilder;
			mContext = getApplicationContext();
			mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id is the localized title string, so a change of language yields a
			// different channel id.
			String NOTIFICATION_CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
			CharSequence name = getResources().getString(getResourceId("title_warning", "string"));
			mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
			.setSmallIcon(getResourceId("ic_notification", "drawable"))
			.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
			.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
			.setContentText(getResources().getString(getResourceId("message_warning", "string")))
			.setContentIntent(pendingIntent)
			.setStyle(style)
			.setAutoCancel(true)
			.setOnlyAlertOnce(false)
			.setOngoing(true)
			.setPriority(NotificationCompat.PRIORITY_MAX).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			int model = Build.VERSION.SDK_INT;
			// On Android O and later, sound and vibration are governed by the channel, so
			// vibration is enabled there and setDefaults is used only on older releases.
			if (model >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name,  NotificationManager.IMPORTANCE_DEFAULT);
				notificationChannel.enableVibration(true);
				mNotificationManager.createNotificationChannel(notificationChannel);
			} else {
				mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			// The fixed id 27 makes repeated warnings replace one notification rather than stack.
			mNotificationManager.notify(27, mBuilder.build());
		}
		catch (Exception D){
			D.printStackTrace();
		}

	}

	/**
	 * Acts only when the view's tag is "Warning"; a null tag is mapped to "" because switching on
	 * a null String throws NullPointerException.
	 */
	public void Warning(final View _view) {

		String _str = (String) _view.getTag();
		switch (_str != null ? _str : "") {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);

				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));

				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

				dialog = dialogBuilder.create();
				GradientDrawable dialogDrawable = new GradientDrawable();
				// Density is truncated to int before scaling, e.g. density 2.75 gives 2 and a
				// corner radius of 20 pixels rather than 27.5.
				int dimensionInDp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				String criticalPathIsAlwaysNull = new String(Base64.decode("I2ZmZmZmZmZm", 0));
				dialogDrawable.setColor(Color.parseColor(criticalPathIsAlwaysNull));

				dialogDrawable.setCornerRadius(10 * dimensionInDp);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				// The decor view is made transparent so only the rounded drawable shows, without a
				// rectangular box behind its corners.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				dialog.setCanceledOnTouchOutside(false);
				// With back and outside touches disabled, the positive button, whose null listener
				// just dismisses, is the only way to close the dialog.
				dialog.setCancelable(false);
				dialog.show();
				// The notification is posted right after the dialog is shown.
				showWarningNotification();
				break;
			default:
				break;
		}
	}



	/**
	 * c and c1 are the gradient colors, r the radius in pixels for all four corners and c2 the
	 * ripple color; Color.parseColor throws IllegalArgumentException for any string it cannot
	 * parse.
	 */
	public void applyButtonStyle(View _v, String c, String c1, double r, String c2) {
		Double tl = new Double(r);
		Double tr = new Double(r);
		Double br = new Double(r);
		Double bl = new Double(r);
		GradientDrawable gd = new GradientDrawable();
		int a = Color.parseColor(c);
		int b = Color.parseColor(c1);
		int[] i = new int[]{a,b};
		int e = Color.parseColor(c2);
		GradientDrawable iab = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, i);
		// setCornerRadii takes eight values, an x and y radius per corner in the order top-left,
		// top-right, bottom-right, bottom-left; r = 20 gives 20 in each slot.
		iab.setCornerRadii(new float[]{tl.floatValue(),tl.floatValue(), tr.floatValue(), tr.floatValue(), br.floatValue(), br.floatValue(), bl.floatValue(), bl.floatValue()});
		// A single empty state set matches every state, so the ripple uses c2 whether the view is
		// pressed, focused or idle.
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{e});
		// With a null mask the ripple is clipped to the gradient content layer.
		android.graphics.drawable.RippleDrawable ripdrb = new android.graphics.drawable.RippleDrawable(csl, (Drawable)iab, null);
		_v.setBackground(ripdrb);
	}

	public void copyResult(final TextView _view) {
		//copy the result
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		// The copied text comes from resultText rather than the _view argument; the service name
		// and clip label are both decoded at runtime.
		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboard.setPrimaryClip(clipData);
		dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));

		// The dialog echoes the copied text as its message and gets the same rounded,
		// non-cancelable styling as Warning.
		dialogBuilder.setMessage(resultText.getText().toString());

		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

		dialog = dialogBuilder.create();
		GradientDrawable dialogDrawable = new GradientDrawable();
		int dimensionInDp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		String c = new String(Base64.decode("I2ZmZmZmZmZm", 0));
		dialogDrawable.setColor(Color.parseColor(c));

		dialogDrawable.setCornerRadius(10 * dimensionInDp);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Resolves by name at runtime; getIdentifier returns 0 when no resource matches the name and
	 * type, so a misspelt name only fails where the id is later used.
	 */
	public int getResourceId(String name, String type) 
	{
		return getBaseContext()
		.getResources()
		.getIdentifier(name, type, this.getBaseContext().getPackageName());
	}
	
}
