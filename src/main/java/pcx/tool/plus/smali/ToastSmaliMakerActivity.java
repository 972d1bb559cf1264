/*
 * An activity screen for composing a toast message. onCreate runs the app initializer, inflates
 * the layout, looks up every view by resource name and then styles the views and attaches click
 * listeners from the core package, each of which receives this activity. Those listeners can reach
 * the activity's fields through the static accessors near the end, which share the dialog,
 * builder, duration, result view and title field. The preview menu item shows a custom toast built
 * from the title text. The warning handler shows a styled dialog and posts a notification.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class ToastSmaliMakerActivity extends Activity {
	
	

	/**
	 * The order matters: the content view must be set before bindViews or every lookup returns
	 * null, and bindViews must run before initViews because initViews dereferences the fields it
	 * fills.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.initialize(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResId("activity_toast_smali_maker", "layout"));
		bindViews(savedInstanceState);
 
		initViews();
	}
	
	/**
	 * Each view is found by its resource name through getResId, so each name must exist in the
	 * inflated layout; an unknown name resolves to id 0, findViewById then returns null, and
	 * initViews would fail on it.
	 */
	private void bindViews(Bundle savedInstanceState) {
		copyButton = (Button) findViewById(getResId("copy", "id"));
		clearButton = (Button) findViewById(getResId("clear", "id"));
		shareButton = (Button) findViewById(getResId("share", "id"));
		titleEdit = (EditText) findViewById(getResId("title", "id"));
		savedButton = (Button) findViewById(getResId("saved", "id"));
		resultText = (TextView) findViewById(getResId("result", "id"));
		seekBar = (SeekBar) findViewById(getResId("seekBar", "id"));
		converterButton = (Button) findViewById(getResId("converter", "id"));
		warningText = (TextView) findViewById(getResId("PCDeveloper", "id"));
        // This private file named "mode" is separate from the default preferences that
        // applyOrientation reads.
        prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
	}
	
	private void initViews() {
		
		// Orientation is applied here and again in every onStart.
		applyOrientation();
		// title
		getActionBar().setTitle(getResources().getString(getResId("toast_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		warningText.setTextSize(20);
		// A marquee only scrolls while its view is selected, which is why setSelected(true)
		// follows.
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		warningText.setSelected(true);
		
		 
		// When the value stored under the encoded key equals the encoded literal, the root layout
		// shows the current wallpaper drawable. Otherwise, including when the key is missing and
		// the "" default is returned, it gets a fixed color.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable myWallpaperDrawable =
		        WallpaperManager.getInstance(this).getDrawable();
				rootLayout.setBackgroundDrawable(myWallpaperDrawable);
			} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		// All five buttons share the same two-color gradient, a 20 px corner radius and the same
		// ripple color.
		applyRippleBackground(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleBackground(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleBackground(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleBackground(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyRippleBackground(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each listener is given this activity so it can reach the fields through the static
		// accessors below.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
		
 
	}

	
	/**
	 * setCornerRadii takes eight floats, an x and a y radius for each corner in the order
	 * top-left, top-right, bottom-right and bottom-left. For example, radius 8 gives eight 8.0f
	 * values, so every corner is rounded equally, in pixels.
	 */
	public void applyCornerBackground(View view, String color, double radius) {
			Double radiusOne = new Double(radius);
			Double radiusTwo = new Double(radius);
			Double radiusThree = new Double(radius);
			Double radiusFour = new Double(radius);
			GradientDrawable d = new GradientDrawable();
			d.setColor(Color.parseColor(color));
			d.setCornerRadii(new float[]
					{
						radiusOne.floatValue(),radiusOne.floatValue(),//topleft
						radiusTwo.floatValue(),radiusTwo.floatValue(),//topright
						radiusThree.floatValue(),radiusThree.floatValue(),//bottomRight
						radiusFour.floatValue(),radiusFour.floatValue()//bottomleft
					});
			view.setBackground(d);
		}

		/**
		 * Builds a rounded two-color gradient as the content layer of a RippleDrawable. With a
		 * null mask, the ripple is clipped to that content layer, so it follows the rounded
		 * corners.
		 */
		public void applyRippleBackground(View view, String firstColor, String secondColor, double radius, String rippleColor) {
			Double radiusOne = new Double(radius);
			Double radiusTwo = new Double(radius);
			Double radiusThree = new Double(radius);
			Double radiusFour = new Double(radius);
			Drawable mask = null;
			GradientDrawable mGradient = new GradientDrawable();
			int firstColorInt = Color.parseColor(firstColor);
			int secondColorInt = Color.parseColor(secondColor);
			// RIGHT_LEFT draws the gradient from the right edge to the left, so firstColor sits on
			// the right and secondColor on the left.
			GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]
			{firstColorInt, secondColorInt});
			d.setCornerRadii(new float[]
					{
						radiusOne.floatValue(),radiusOne.floatValue(),//topleft
						radiusTwo.floatValue(),radiusTwo.floatValue(),//topright
						radiusThree.floatValue(),radiusThree.floatValue(),//bottomRight
						radiusFour.floatValue(),radiusFour.floatValue()//bottomleft
					});
			// A single empty state set matches every view state, so the ripple always uses
			// rippleColor.
			ColorStateList rippleColorStateList = new ColorStateList(new int[][]
			{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
			view.setBackground(new RippleDrawable(rippleColorStateList, d, mask));
		}
		
		/**
		 * Called from the preview menu item with the title text and elevation 5. The outer border
		 * and the inner content each get 8 px rounded corners, and the inner content sits inside
		 * the border.
		 */
		@Deprecated
		public void showCustomToast(String text, double elevation) {
			View customToast = getLayoutInflater().inflate(getResId("custom_toast", "layout"), null);
			LinearLayout border = (LinearLayout) customToast.findViewById(getResId("border", "id"));
			applyCornerBackground(border, "#ff0077ff", 8);
			// The int cast truncates toward zero, so 5.9 would become 5.
			border.setElevation((int) elevation);
			LinearLayout border_content = (LinearLayout) customToast.findViewById(getResId("border_content", "id"));
			applyCornerBackground(border_content, "#ffffffff", 8);
			border.setElevation((int) elevation);
			ImageView imageView = (ImageView) customToast.findViewById(getResId("imageView", "id"));
			imageView.setImageResource(getResId("ic_toast", "drawable"));
			imageView.setColorFilter(Color.parseColor(new String(android.util.Base64.decode("I2ZmMDA3N2Zm", 0))));
			TextView textView = (TextView) customToast.findViewById(getResId("textView", "id"));
			textView.setText(text);
			// The toast is created with empty text because setView replaces its default view with
			// the inflated layout.
			Toast toast = Toast.makeText(this,"", Toast.LENGTH_SHORT);
			toast.setView(customToast);
			toast.show();
			
		}
	
	
		/**
		 * Reads "orientation" from the default preferences: "0" follows the activity behind, "1"
		 * forces portrait and "2" forces landscape. Any other value, including the default
		 * "false", leaves the requested orientation unchanged.
		 */
		private void applyOrientation() {
			String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
			if ("0".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
			} else if ("1".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if ("2".equals(orientation)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
		
		/**
		 * Applying the preference before each start lets a change made while this screen was
		 * stopped take effect when it returns.
		 */
		@Override
		protected void onStart() {
		applyOrientation();
		super.onStart();
		}
		
	    /**
	     * Warning and copyResult both overwrite these two fields, and the static accessors expose
	     * them to other classes.
	     */
	    private AlertDialog.Builder dialogBuilder;
	    private AlertDialog dialog;
	    /**
	     * Acts only on a view tagged "Warning". The null check is needed because a switch on a
	     * null String throws NullPointerException.
	     */
	    public void Warning(View v) {
		final String tag = (String)v.getTag();
		if (tag != null)
		switch (tag) {
		case "Warning":
		
		dialogBuilder = new AlertDialog.Builder(ToastSmaliMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
		dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		double radius = 10;
		GradientDrawable d = new GradientDrawable();
		// Density is truncated to an int. At 2.75 it becomes 2, so the radius of 10 becomes 20 px;
		// at 0.75 it becomes 0 and the corners are square.
		int zeroXFF = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		d.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
		// The cast applies only to radius, so the product is 10 * the truncated density.
		d.setCornerRadius((int) radius * zeroXFF);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		// The decor view is made transparent so only the rounded background drawable shows behind
		// the content.
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(d);
		// Both settings block dismissal by touch or by back, so only the positive button closes
		// the dialog.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		showWarningNotification();
		break;		
    		}
		}
		
		/**
		 * Everything runs inside a try that prints any Exception, so a notification failure does
		 * not end the click handler. The localized warning title serves as the channel id, the
		 * channel name and the description.
		 */
		private void showWarningNotification() {
		try {
		NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
		bigText.bigText(getResources().getString(getResId("message_warning", "string")));
		Intent intent = null;
		try {
		// A ClassNotFoundException is rethrown as NoClassDefFoundError, which is an Error and so
		// is not caught by the outer catch (Exception).
		intent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.smali.ToastSmaliMakerActivity"));
		} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
		}

		// Together these flags make a tap on the notification clear the existing task and start
		// this activity fresh in a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

		Context context = getApplicationContext();
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); 
		String name = getResources().getString(getResId("title_warning", "string"));
		String description = getResources().getString(getResId("title_warning", "string"));
		// The channel id passed here must match the channel created below, which uses the same
		// name string.
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, name)
		.setSmallIcon(getResId("ic_notification", "drawable"))
		.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResId("ic_launcher", "drawable")))
		.setContentTitle(getResources().getString(getResId("title_warning", "string")))
		.setContentText(getResources().getString(getResId("message_warning", "string")))
		.setContentIntent(pendingIntent) 
		.setStyle(bigText)
		.setAutoCancel(true)
		.setOnlyAlertOnce(false)
		.setOngoing(true)
		.setPriority(NotificationCompat.PRIORITY_MAX)
		.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

		// From Android O onward, sound and vibration come from the channel's settings, so the
		// channel is created before notify. Older versions instead use the builder's default
		// sound, vibration and lights.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
		int importance = NotificationManager.IMPORTANCE_DEFAULT;
		NotificationChannel channel = new NotificationChannel(name, description, importance);
		channel.enableVibration(true);
		mNotificationManager.createNotificationChannel(channel);
		} else {
		mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
		}

		// The fixed id 27 means each warning replaces the previous notification instead of adding
		// another.
		mNotificationManager.notify(27, mBuilder.build());
			} catch (Exception e) {
		e.printStackTrace();
		}
		}

		

		/**
		 * The up arrow enabled in initViews only finishes this activity.
		 */
		@Override
		public boolean onNavigateUp() {
			finish();
			return true;
		}

		/**
		 * The preview item shows the custom toast with the current title text and elevation 5.
		 * Every other item is passed to the superclass.
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			 boolean retVal = true;
			 switch (item.getItemId()) {
			 	case R.id.preview:
			 		showCustomToast(titleEdit.getText().toString(), 5);
			 		retVal = true;
			 		break;
			 	default:
			 		retVal = super.onOptionsItemSelected(item);
			 		break;
					}
					return retVal;
				}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// The menu resource is resolved by name with type "menu", so it is separate from the
			// view id of the same name.
			getMenuInflater().inflate(getResId("PCDeveloper", "menu"), menu);
			return true;
		}
		
		/**
		 * The base context is wrapped with the stored language before super is called, so every
		 * resource lookup, including getResId, resolves in that locale.
		 */
		@Override
		protected void attachBaseContext(Context newBase) {
			String lang = LocaleContextWrapper.getLanguage(newBase);
			newBase = LocaleContextWrapper.wrap(newBase, lang);
			super.attachBaseContext(newBase);
		}

		// Copies the result text to the clipboard and shows it in a dialog
		public void copyResult(TextView view) {
			// The system service name and the clip label come from the same encoded literal, and
			// the clip holds the current text of resultText.
			ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)));
			ClipData clip = ClipData.newPlainText(new String(android.util.Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
			clipboard.setPrimaryClip(clip); 
			// Uses the same rounded, non-cancelable styling as the warning dialog, shows the
			// copied text as its message and posts no notification.
			dialogBuilder = new AlertDialog.Builder(ToastSmaliMakerActivity.this);
		dialogBuilder.setTitle(getResources().getString(getResId("title_copy", "string")));
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		double radius = 10;
		GradientDrawable d = new GradientDrawable();
		int zeroXFF = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		d.setColor(Color.parseColor(new String(android.util.Base64.decode("I2ZmZmZmZmZm", 0))));
		d.setCornerRadius((int) radius * zeroXFF);
		dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(d);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		}

		/**
		 * These static accessors take the activity explicitly and let classes outside it read and
		 * replace its private fields.
		 */
		public static double getDuration(pcx.tool.plus.smali.ToastSmaliMakerActivity activity) {
		    return activity.duration;
		}

		public static void setDuration(pcx.tool.plus.smali.ToastSmaliMakerActivity activity, double duration) {
		    activity.duration = duration;
		}

		public static AlertDialog.Builder getDialogBuilder(pcx.tool.plus.smali.ToastSmaliMakerActivity activity) {
		    return activity.dialogBuilder;
		}

		public static AlertDialog getDialog(pcx.tool.plus.smali.ToastSmaliMakerActivity activity) {
		    return activity.dialog;
		}

		public static void setDialog(pcx.tool.plus.smali.ToastSmaliMakerActivity activity, AlertDialog dialog) {
		    activity.dialog = dialog;
		}

		public static void setDialogBuilder(pcx.tool.plus.smali.ToastSmaliMakerActivity activity, AlertDialog.Builder builder) {
		    activity.dialogBuilder = builder;
		}

		public static TextView getResultText(pcx.tool.plus.smali.ToastSmaliMakerActivity activity) {
		    return activity.resultText;
		}

		public static EditText getTitleEdit(pcx.tool.plus.smali.ToastSmaliMakerActivity activity) {
		    return activity.titleEdit;
		}

		
        private Button clearButton;
        private Button copyButton;
        private LinearLayout rootLayout;
	private TextView warningText;
        private Button converterButton;
        /**
         * Stays 0 until setDuration changes it; within this class it is read only by getDuration.
         */
        private double duration = 0;
        private Button savedButton;
        private EditText titleEdit;
        private Button shareButton;
        private SeekBar seekBar;
        private SharedPreferences prefs;
        private TextView resultText; 

		/**
		 * Looks up a resource id by name and type in the base context's package. For example,
		 * ("copy", "id") yields the id of the view named copy, and an unknown name yields 0.
		 */
		public int getResId(String n, String t) {
			return getBaseContext().getResources().getIdentifier(n, t, getBaseContext().getPackageName());
		}

		}
