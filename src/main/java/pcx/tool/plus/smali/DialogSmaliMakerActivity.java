/*
 * Runs a screen where the user enters a dialog's title, message and three button labels, previews
 * them as a real AlertDialog from the options menu, and copies the text of a result view to the
 * clipboard. onCreate inflates the layout, then bindViews fills the view fields, then setupViews
 * styles them and attaches listener objects built with this activity. Those fields, the builder
 * and dialog pair and a double value are reachable from outside through the static accessors. The
 * Warning handler, the preview item and copyResult each replace the shared builder and dialog with
 * new ones. Layouts, strings, ids and styles are looked up by name at runtime through
 * getResourceId.
 */
package pcx.tool.plus.smali;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import app.core.ConverterClickListener22;
import app.core.SavedClickListener29;
import app.core.CopyClickListener30;
import app.core.ClearClickListener30;
import app.core.ShareClickListener29;
import app.core.SeekBarChangeListener13;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class DialogSmaliMakerActivity extends Activity {
	
	 /**
	  * Holds the private "mode" preferences file, read only in setupViews to choose between the
	  * wallpaper and the solid background.
	  */
	 private SharedPreferences preferences;
	private Button converterButton;
	private Button savedButton;
	private Button shareButton;
	private Button copyButton;
	private Button clearButton;
	private EditText titleInput;
	private EditText messageInput;
	private EditText yesButtonInput;
	private EditText noButtonInput;
	private EditText neutralButtonInput;
	private TextView developerText;
	private SeekBar seekBar;
	private TextView resultView;
	/**
	 * The builder and dialog are replaced by each dialog this activity shows and by the static
	 * setters, so they always refer to the most recently built dialog.
	 */
	private AlertDialog.Builder builder;
	private AlertDialog dialog;
	private LinearLayout layout;
	/**
	 * Starts at 0, and in this class it is only read or written through the static getValue and
	 * setValue.
	 */
	private double value = 0;
	
	/**
	 * These static accessors take the activity as an argument and expose its private fields,
	 * including the builder and dialog pair and the value.
	 */
	public static EditText getTitleInput(DialogSmaliMakerActivity activity) {
		return activity.titleInput;
	}
	
	public static void setBuilder(DialogSmaliMakerActivity activity, AlertDialog.Builder builder) {
		activity.builder = builder;
	}
	
	public static void setDialog(DialogSmaliMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}
	
	public static EditText getMessageInput(DialogSmaliMakerActivity activity) {
		return activity.messageInput;
	}
	
	public static EditText getNoButtonInput(DialogSmaliMakerActivity activity) {
		return activity.noButtonInput;
	}
	
	public static AlertDialog getDialog(DialogSmaliMakerActivity activity) {
		return activity.dialog;
	}
	
	public static EditText getYesButtonInput(DialogSmaliMakerActivity activity) {
		return activity.yesButtonInput;
	}
	
	public static EditText getNeutralButtonInput(DialogSmaliMakerActivity activity) {
		return activity.neutralButtonInput;
	}
	
	public static AlertDialog.Builder getBuilder(DialogSmaliMakerActivity activity) {
		return activity.builder;
	}
	
	public static double getValue(DialogSmaliMakerActivity activity) {
		return activity.value;
	}

	public static void setValue(DialogSmaliMakerActivity activity, double value) {
		activity.value = value;
	}
	
	public static TextView getResultView(DialogSmaliMakerActivity activity) {
		return activity.resultView;
	}
	
	/**
	 * Acts only when the clicked view's tag is exactly "Warning"; a null tag or any other tag does
	 * nothing. It shows a dialog that cannot be dismissed except by its button, then posts the
	 * warning notification.
	 */
	public void Warning(View view) {
		String tag = (String) view.getTag();
		if (tag!=null) {
			switch(tag) {
				case "Warning" : {
					builder = new AlertDialog.Builder(this);
					builder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
					builder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
					builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
					dialog = builder.create();
					
					GradientDrawable background = new GradientDrawable();
					
					// Density is truncated to an int, so 2.75 gives 2 and the 10 dp radius becomes
					// 20 px instead of 27.5; a density of 0.75 gives 0 and square corners.
					int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
					
					// The colour comes from a Base64-decoded string; Color.parseColor throws
					// IllegalArgumentException if the decoded text is not a valid colour.
					background.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
					
					background.setCornerRadius(10*dp);
					
					// The animation style is set on the window after create() but before show(),
					// so it applies when the dialog first appears.
					dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
					dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
					
					dialog.getWindow().setBackgroundDrawable(background);
					
					// With both flags false, neither an outside tap nor the back key closes the
					// dialog; only the positive button does.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					showWarningNotification();
				}
				break;
			
			}
		}
	}
	
	
	/**
	 * Every resource read by this activity goes through the context returned by
	 * LocaleContextWrapper.wrap for the saved locale, so strings resolve in that locale.
	 */
	@Override
	protected void attachBaseContext (Context newBase){super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLocale(newBase)));
	}
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Runs before super.onCreate, with this activity and a fixed string as arguments.
		AppInitializer.initialize(DialogSmaliMakerActivity.this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		// If no layout has this name, the id is 0 and setContentView throws.
		setContentView(getResourceId("activity_dialog_smali_maker", "layout"));
		
		bindViews(_savedInstanceState);
		setupViews();
	}
	
	/**
	 * Each id is resolved by name; an unknown name gives 0, findViewById returns null, and
	 * setupViews then fails when it uses that field.
	 */
	private void bindViews(Bundle _savedInstanceState) {
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		titleInput = (EditText) findViewById(getResourceId("title", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultView = (TextView) findViewById(getResourceId("result", "id"));
		messageInput = (EditText) findViewById(getResourceId("message", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		noButtonInput = (EditText) findViewById(getResourceId("noButton", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		yesButtonInput = (EditText) findViewById(getResourceId("yesButton", "id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		neutralButtonInput = (EditText) findViewById(getResourceId("neutralButton", "id"));
		
		preferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		layout = (LinearLayout)findViewById(getResourceId("linearLayout", "id"));
	}
	
	/**
	 * Maps the default-preferences "orientation" string: "0" follows the activity behind, "1" is
	 * portrait and "2" is landscape. The default "false" or any other value leaves the requested
	 * orientation unchanged.
	 */
	private void applyOrientation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String orientation = prefs.getString("orientation", "false");

        if ("0".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
	
	/**
	 * Must run after bindViews, since every view field and the preferences field are used here.
	 */
	private void setupViews() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("dialog_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		// Marquee scrolling only runs while the TextView is selected, so this call starts the
		// scrolling text.
		developerText.setSelected(true);
		
		// Compares the value stored under a Base64-decoded key with a Base64-decoded string. A
		// missing key yields "", which takes the solid-colour branch.
		if (preferences.getString(new String(android.util.Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)), "").equals(new String(android.util.Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT)))) {
			android.graphics.drawable.Drawable wallpaper = android.app.WallpaperManager.getInstance(this).getDrawable();
			layout.setBackgroundDrawable(wallpaper);
		} else {
			layout.setBackgroundColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}
		 
		// All five buttons get the same look: a gradient between the first two colours, 20 px
		// corners and a white ripple.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		converterButton.setOnClickListener(new ConverterClickListener22(DialogSmaliMakerActivity.this));
		savedButton.setOnClickListener(new SavedClickListener29(DialogSmaliMakerActivity.this)); 
		copyButton.setOnClickListener(new CopyClickListener30(DialogSmaliMakerActivity.this));
		clearButton.setOnClickListener(new ClearClickListener30(DialogSmaliMakerActivity.this));
		shareButton.setOnClickListener(new ShareClickListener29(DialogSmaliMakerActivity.this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener13(DialogSmaliMakerActivity.this));
	}
	
	/* Style a view with a two-color gradient background and a ripple */
	public void styleButton(final View view, final String background, final String ripple, final double radius, final String strokeColor) {
		
		// All four corners take the same radius, in pixels rather than dp, so 20 means 20 px on
		// every screen.
		final Double leftUp = new Double(radius);
		final Double rightUp = new Double(radius);
		final Double leftDown = new Double(radius);
		final Double rightDown = new Double(radius);
		
		GradientDrawable d = new GradientDrawable();
		
		int colorBackground = Color.parseColor(background);
		int colorRipple = Color.parseColor(ripple);
		int[] colors = new int[] {colorBackground, colorRipple};
		
		
		// With RIGHT_LEFT the first colour, the background argument, is drawn at the right edge
		// and the second, the ripple argument, at the left. The actual ripple colour is
		// strokeColor.
		GradientDrawable gradientBackground = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		
		// setCornerRadii takes eight values as x,y pairs in the order top-left, top-right,
		// bottom-right, bottom-left; each pair here uses the same radius for both axes.
		gradientBackground.setCornerRadii(new float[]{leftUp.floatValue(), leftUp.floatValue(), rightUp.floatValue(), rightUp.floatValue(), leftDown.floatValue(), leftDown.floatValue(), rightDown.floatValue(), rightDown.floatValue()});
		
		int colorStroke = Color.parseColor(strokeColor);
		// A ColorStateList with one empty state set matches every state, so the ripple is always
		// strokeColor. With a null mask, the ripple is clipped by the gradient content.
		view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{colorStroke}), gradientBackground, null));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu resource named "PCDeveloper", which must contain the preview item
		// handled below.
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
		// Unlike the other lookups, the preview item is matched through the generated R.id
		// constant rather than by name.
		switch (item.getItemId()) {
			// Any other item falls through to the superclass.
			case R.id.preview: {
				// The dialog is built from the current text of the five inputs. AlertDialog hides
				// a button whose label is empty, so blank fields preview as a dialog without that
				// button.
				builder = new AlertDialog.Builder(this);
				builder.setIcon(getResourceId("ic_launcher", "drawable"));
				
				builder.setTitle(titleInput.getText().toString());
				builder.setMessage(messageInput.getText().toString());
				builder.setPositiveButton(yesButtonInput.getText().toString(), null);
				builder.setNegativeButton(noButtonInput.getText().toString(), null);
				builder.setNeutralButton(neutralButtonInput.getText().toString(), null);
				dialog = builder.create();
				
				GradientDrawable back = new GradientDrawable();
				int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				
				back.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
				
				back.setCornerRadius(10*dp);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				
				dialog.getWindow().setBackgroundDrawable(back);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				
				return true;
			} 
			
			default:return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Copies the result view's text to the clipboard, then shows that same text in a dialog; this
	 * happens even when the text is empty.
	 */
	public void copyResult(TextView v) {
		// The system service name and the clip label both come from the same Base64-decoded
		// string.
		android.content.ClipboardManager c = (android.content.ClipboardManager)getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)));
		android.content.ClipData d = android.content.ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), resultView.getText().toString());
		c.setPrimaryClip(d);
		builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		builder.setMessage(resultView.getText().toString());
		builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = builder.create();
		
		GradientDrawable back = new GradientDrawable();
		int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		
		back.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		
		back.setCornerRadius(10*dp);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		
		dialog.getWindow().setBackgroundDrawable(back);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	
	
	@Override
	protected void onStart (){
		applyOrientation();
		super.onStart();
	}
	
	// Warning Notification //
	private void showWarningNotification() { android.app.NotificationManager podcastNotfy = null; try{
			
			
			// Intent to deliver in the event of a notification click
			//
			android.content.Intent intent = new android.content.Intent(getApplicationContext(), pcx.tool.plus.smali.DialogSmaliMakerActivity.class);
			// Tapping the notification starts this activity in a new task and clears any
			// activities already in that task.
			intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
			
			// Pending intent to wrap the event to deliver
			//
			android.app.PendingIntent contentIntent = android.app.PendingIntent.getActivity(getApplicationContext(), 
			0, 
			intent, 
			0);
			podcastNotfy = (android.app.NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id is the text of title_warning, so a locale with a different title
			// creates and uses a different channel.
			final String PRIMARY_CHANNEL = getResources().getString(getResourceId("title_warning", "string"));
			
			// Ongoing keeps the notification from being swiped away, while auto-cancel removes it
			// when it is tapped.
			NotificationCompat.Builder myNotify = new NotificationCompat.Builder(getApplicationContext(), PRIMARY_CHANNEL)
			.setSmallIcon(getResourceId("ic_notification", "drawable"))
			.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
			.setContentTitle(getResources().getString(getResourceId("title_warning", "string"))) // titulo
			.setContentText(getResources().getString(getResourceId("message_warning", "string")))
			.setContentIntent(contentIntent)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(getResources().getString(getResourceId("message_warning", "string"))))
			.setAutoCancel(true)
			.setOnlyAlertOnce(false)
			.setOngoing(true)
			.setPriority(NotificationCompat.PRIORITY_MAX)
			.setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION));
			
			// From Android O a notification needs a channel; older versions instead take lights,
			// sound and vibration from setDefaults.
			if (android.os.Build.VERSION.SDK_INT>= android.os.Build.VERSION_CODES.O) {
				int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
				NotificationChannel notificationChannel = new android.app.NotificationChannel(PRIMARY_CHANNEL, getResources().getString(getResourceId("title_warning", "string")), importance);
				notificationChannel.enableVibration(true);
				
				podcastNotfy.createNotificationChannel(notificationChannel);
			}
			else {
				myNotify.setDefaults(android.app.Notification.DEFAULT_LIGHTS | android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_VIBRATE);
			}
			// The fixed id 27 makes each new warning replace the previous notification instead of
			// adding another.
			podcastNotfy.notify(27, myNotify.build());
			
		}catch (Exception e) {
			e.printStackTrace();
		} } 
		
	
	/**
	 * Returns resource id of the given Object. Object can be either drawable, id, layout etc. Maybe mipmap.
	 *
	 * @param identifier String resource name.
	 * @param type String resource type
	 * @return int
	 */
	public int getResourceId(String identifier, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists in this package.
		return this.getBaseContext().getResources().getIdentifier(
			identifier, type, this.getBaseContext().getPackageName());
	}
}
