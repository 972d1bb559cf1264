/*
 * Hosts one screen whose views are looked up by resource name, styled in code and then wired to
 * listener objects that each receive this activity. The static accessors let that outside code
 * read and replace the activity's private fields, including the dialog and the progress value. The
 * action-bar item copies the installed APK into the external cache under names taken from two text
 * fields, then offers it through a share chooser. Orientation comes from a default-preferences
 * value and is applied at creation and again on every start. Warnings appear as a styled dialog
 * plus a notification.
 */
package pcx.tool.plus.smali;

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
import android.net.Uri;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ShareAPKSmaliMakerActivity extends Activity {

	private TextView resultText;
	private Button converterButton;
	private Button savedButton;
	private SeekBar seekBar;
	private TextView warningText;
	private EditText messageEdit;
	private EditText openEdit;
	private EditText packagesEdit;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private EditText titleEdit;
	private LinearLayout rootLayout;
	/**
	 * Starts at 0 and is only read or written through the static accessors below.
	 */
	private double progress = 0;
	/**
	 * The latest builder and dialog: copyToClipboard and Warning overwrite both fields, and
	 * outside code can replace them through the setters.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;
	/**
	 * Bound to the private "mode" preferences file in bindViews, which must run before initialise
	 * reads it.
	 */
	private SharedPreferences prefs;

	public static EditText getTitleEdit(ShareAPKSmaliMakerActivity activity)
	{
		return activity.titleEdit;
	}

	public static void setDialogBuilder(ShareAPKSmaliMakerActivity activity, AlertDialog.Builder builder)
	{
		activity.dialogBuilder = builder;
	}

	public static void setDialog(ShareAPKSmaliMakerActivity activity, AlertDialog dialog)
	{
		activity.dialog = dialog;
	}

	public static EditText getMessageEdit(ShareAPKSmaliMakerActivity activity)
	{
		return activity.messageEdit;
	}

	public static EditText getOpenEdit(ShareAPKSmaliMakerActivity activity)
	{
		return activity.openEdit;
	}

	public static EditText getPackagesEdit(ShareAPKSmaliMakerActivity activity)
	{
		return activity.packagesEdit;
	}

	public static AlertDialog getDialog(ShareAPKSmaliMakerActivity activity)
	{
		return activity.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(ShareAPKSmaliMakerActivity activity)
	{
		return activity.dialogBuilder;
	}

	public static double getProgress(ShareAPKSmaliMakerActivity activity)
	{
		return activity.progress;
	}

	public static void setProgress(ShareAPKSmaliMakerActivity activity, double progress)
	{
		activity.progress = progress;
	}

	public static TextView getResultText(ShareAPKSmaliMakerActivity activity)
	{
		return activity.resultText;
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping the base context with the saved locale makes every resource lookup on this
		// activity, including getResId and getString, resolve against that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getSavedLocale(base)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is found by name through getResId rather than an R constant.
		setContentView(getResId("activity_share_apk_smali_maker", "layout"));
		
		// bindViews must come before initialise, because initialise dereferences every bound field
		// and prefs.
		bindViews(savedInstanceState);
		initialise();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(getResId("QuartzLabs", "menu"), menu);
		return true;
	}
	
	@Override
	//Press Back Icon
	public boolean onNavigateUp()
	{
		finish();
		return true;
	}
	
    @Override
	//Handle Actionbar items clicks
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean returnValue = true;
		switch (item.getItemId())
		{case R.id.preview:
			{
				// copy the installed APK into the cache folder and share the copy
	            String appFile = getApplicationContext().getApplicationInfo().sourceDir;

	            // sourceDir is the path of the installed base APK, which is the file copied below.
	            Intent shareIntent = new Intent(Intent.ACTION_SEND);
	            shareIntent.setType("*/*");
	            File sourceFile = new File(appFile);

	            try {
	                // The title text is appended directly to the cache directory path with no
	                // separator, so a title of "/out" yields ".../cache/out".
	                File outputDir = new File(getExternalCacheDir() + titleEdit.getText().toString());
	                if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
	                    // break leaves the switch with returnValue still true, so the item counts
	                    // as handled even though nothing is shared.
	                    break;
	                }

	                File outputFile = new File(outputDir.getPath() + "/" + packagesEdit.getText().toString());
	                // createNewFile returning false also ends the case. An IOException here is
	                // only printed, and the copy below is still attempted.
	                if (!outputFile.exists()) {
	                    try {
	                        if (!outputFile.createNewFile()) {
	                            break;
	                        }
	                    } catch (IOException e) {
	                        e.printStackTrace();
	                    }
	                }

	                InputStream input = new FileInputStream(sourceFile);
	                OutputStream output = new FileOutputStream(outputFile);
	                // Copies in 1024-byte chunks; read returns -1 at end of stream, which stops
	                // the loop, so a 2500-byte APK takes three writes of 1024, 1024 and 452 bytes.
	                byte[] buffer = new byte[1024];
	                int read;
	                while ((read = input.read(buffer)) > 0) {
	                    output.write(buffer, 0, read);
	                }
	                input.close();
	                output.close();
	                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
	                // The chooser title is whatever the message field holds at the moment of the
	                // tap.
	                startActivity(Intent.createChooser(shareIntent, messageEdit.getText().toString()));
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
				break;
			}
		default:
			// Any other item, such as the home arrow, falls through to the framework's default
			// handling.
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	@Override
	protected void onStart()
	{
		applyOrientation();
		// Called on every start, not only at creation, so a changed orientation preference takes
		// effect when the screen returns.
		super.onStart();
	}

	// shape drawable
	public void styleButton(View button, String startGradient, String endGradient, double cornerRadius, String rippleColor)
	{
		// corners
		Double topLeft = new Double(cornerRadius);
		// All four corners get the same radius, so the order of the pairs in the radii array does
		// not change the shape.
		Double topRight = new Double(cornerRadius);
		Double bottomLeft = new Double(cornerRadius);
		Double bottomRight = new Double(cornerRadius);

		new GradientDrawable();

		// colors
		int startColor = Color.parseColor(startGradient);
		int endColor = Color.parseColor(endGradient);

		// apply gradient
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {startColor, endColor});
		// GradientDrawable expects eight values, an x and y radius for each corner, which is why
		// every corner value appears twice.
		float[] radii = new float[] {topLeft.floatValue(), topLeft.floatValue(), topRight.floatValue(), topRight.floatValue(), bottomLeft.floatValue(), bottomLeft.floatValue(), bottomRight.floatValue(), bottomRight.floatValue()};
		gradientDrawable.setCornerRadii(radii);

		// apply ripple effect
		int rippleColorInt = Color.parseColor(rippleColor);
		// A single empty state set matches every view state, so the ripple uses rippleColor
		// whether the view is pressed, focused or idle.
		ColorStateList colorStateList = new ColorStateList(
			new int[][] {new int[] {}},
			new int[] {rippleColorInt}
		);

		// apply background
		RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, gradientDrawable, null);
		// The ripple wraps the gradient as its content layer. Color.parseColor throws
		// IllegalArgumentException for any of the three color strings it cannot parse.
		button.setBackground(rippleDrawable);
	}

	public void copyToClipboard(TextView result)
	{
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));

		// The clip label and the service name come from the same Base64-decoded string. The copied
		// text is always the resultText field.
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);

		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		// Storing the new builder and dialog in the fields makes getDialog and getDialogBuilder
		// return this dialog afterwards.
		dialog = dialogBuilder.create();

		GradientDrawable dialogBackground = new GradientDrawable();

		// The density is truncated to an int before scaling, so densities of 2.75 and 2.0 both
		// give a 20-pixel corner radius, and 1.5 gives 10.
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		dialogBackground.setCornerRadius(density * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");

		// Clearing the decor view's color lets the rounded corners of the window background show
		// instead of a square backdrop.
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogBackground);

		// With both cancel paths off, only the positive button closes the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		
	}

	private void applyOrientation()
	{
	    String key = "orientation";
	    // The fallback value "false" matches none of the branches, so a missing preference leaves
	    // the current orientation request unchanged.
	    String value = PreferenceManager.getDefaultSharedPreferences(this).getString(key, "false");
	    
	    if ("0".equals(value)) {
	        // BEHIND takes the orientation of the activity beneath this one in the stack.
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
	    } else if ("1".equals(value)) {
	        // portrait the screen
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    } else if ("2".equals(value)) {
	        // landscape the screen
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    }
	}

	private void initialise()
	{
		applyOrientation();
		// Title text is resolved by resource name, so it follows the locale applied in
		// attachBaseContext.
		this.getActionBar().setTitle(getResources().getString(getResId("share_apk_maker", "string")));
		// back arrow icon in actionbar
		this.getActionBar().setDisplayHomeAsUpEnabled(true);

		warningText.setTextSize(20);
		// scroll warning message in textview horizontally
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		// A marquee only scrolls while the TextView is selected, so this call is what starts the
		// horizontal scrolling.
		warningText.setSelected(true);

		// The stored value under the decoded key is compared with another decoded string, and an
		// absent key reads as "" and takes the solid-color branch.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT))))
		{
			// use the device wallpaper as background
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaperDrawable);
		} else
		{
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}

		// apply gradient effect to buttons
		String buttonStartGradient = "#ffff0000"; 
		String buttonEndGradient = "#ff0077ff"; 
		double buttonCornerRadius = 20;
		String rippleColor = "#ffffffff"; 

		// Each of the five buttons gets the same red-to-blue gradient, 20-pixel corners and white
		// ripple.
		styleButton(converterButton, buttonStartGradient, buttonEndGradient, buttonCornerRadius, rippleColor);
		styleButton(savedButton, buttonStartGradient, buttonEndGradient, buttonCornerRadius, rippleColor);
		styleButton(copyButton, buttonStartGradient, buttonEndGradient, buttonCornerRadius, rippleColor);
		styleButton(clearButton, buttonStartGradient, buttonEndGradient, buttonCornerRadius, rippleColor);
		styleButton(shareButton, buttonStartGradient, buttonEndGradient, buttonCornerRadius, rippleColor);

		// apply onclick

		converterButton.setOnClickListener(new ConverterClickListener(this));

		// Every listener receives this activity, so it can reach the fields through the static
		// accessors above.
		savedButton.setOnClickListener(new SavedClickListener(this));

		copyButton.setOnClickListener(new CopyClickListener(this));

		clearButton.setOnClickListener(new ClearClickListener(this));

		shareButton.setOnClickListener(new ShareClickListener(this));

		// The seek bar listener also receives this activity, the only holder of the progress field
		// it can update through setProgress.
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
		
	}

	private void showWarningNotification()
	{
		try {
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			// The expanded text and the collapsed content text are the same warning string.
			style.bigText(getResources().getString(getResId("message_warning", "string")));

			Intent intent = new Intent(getApplicationContext(), ShareAPKSmaliMakerActivity.class);
			// Tapping the notification starts this activity in a fresh task, clearing whatever
			// task it was in.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

			Context context = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Channel id and name both come from a localized string, so the channel id depends on
			// the current locale.
			String channelId = getResources().getString(getResId("title_warning", "string"));
			String channelName = getResources().getString(getResId("title_warning", "string"));

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(getResId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResId("title_warning", "string")))
				.setContentText(getResources().getString(getResId("message_warning", "string")))
				.setContentIntent(pendingIntent).setStyle(style).setAutoCancel(true).setOnlyAlertOnce(false)
				.setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Creating a channel that already exists does not add a duplicate, so calling this
				// on every warning is harmless.
				NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				// Before Android O there are no channels, so sound, vibration and lights are
				// requested on the notification itself.
				builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
			}
			// The id is fixed, so each new warning replaces the previous notification instead of
			// stacking.
			notificationManager.notify(27, builder.build());
		} catch (Exception e) {
			// Any failure here is only printed, so the dialog shown before this call is
			// unaffected.
			e.printStackTrace();
		}
	}

	private void bindViews(Bundle savedState)
	{
		// Every id is resolved by name; getIdentifier returns 0 when no resource of that name and
		// type exists.
		this.copyButton = (Button) findViewById(getResId("copy", "id"));
		this.clearButton = (Button) findViewById(getResId("clear", "id"));
		this.shareButton = (Button) findViewById(getResId("share", "id"));
		this.titleEdit = (EditText) findViewById(getResId("title", "id"));
		this.savedButton = (Button) findViewById(getResId("saved", "id"));
		this.resultText = (TextView) findViewById(getResId("result", "id"));
		this.seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
		this.messageEdit = (EditText) findViewById(getResId("message", "id"));
		this.openEdit = (EditText) findViewById(getResId("openEdt", "id"));
		this.packagesEdit = (EditText) findViewById(getResId("packages", "id"));
		this.converterButton = (Button) findViewById(getResId("converter", "id"));
		this.warningText = (TextView) findViewById(getResId("QuartzLabs", "id"));
		// prefs is set among the view lookups because initialise reads it right after this method
		// returns.
		this.prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
		this.rootLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
	}
	
	public void Warning(View view) 
	{
		// The tag must be a String. A null tag, or any tag other than "Warning", makes the method
		// do nothing.
		String tag = (String) view.getTag();
		if (tag != null) 
		{	
			switch (tag) {case "Warning":
					dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
					dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
					dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
					dialog = dialogBuilder.create();
					GradientDrawable dialogBackground = new GradientDrawable();
					int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					dialogBackground.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
					dialogBackground.setCornerRadius(density * 10);
					// Same styling as the copy dialog: a rounded, Base64-colored background, the
					// named animation style, and no cancel by touch or back.
					dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					dialog.getWindow().setBackgroundDrawable(dialogBackground);
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					// also post the warning as a notification
					showWarningNotification();
					break;
			}
		}
	}

	// resolve a resource id by name and type
	public int getResId(String name, String type)
	{
		// Looks up the identifier in this app's own package and returns 0 when the name and type
		// match no resource. Callers pass that value on unchecked.
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}
}
