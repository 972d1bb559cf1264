/*
 * Hosts a screen that takes an id in an edit field and shows a result, with a seek bar and five
 * buttons whose click handlers live in separate listener classes. The handlers reach the
 * activity's private views, dialog and alpha value through the static accessors below. Those
 * accessors take the activity as a parameter. onCreate inflates the layout by resource name, binds
 * the views and then styles and wires them, so each later step relies on the fields set before it.
 * The screen can also show a warning dialog with a matching notification, copy the result to the
 * clipboard and preview the system wallpaper as background.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import core.Bootstrap;
import app.core.ConverterClickListener19;
import app.core.SavedClickListener25;
import app.core.CopyClickListener26;
import app.core.ClearClickListener26;
import app.core.ShareClickListener25;
import app.core.SeekBarChangeListener10;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class WallpaperTransparentJavaMakerActivity extends Activity {
    /**
     * Starts at 0 and is read and written only through getAlpha and setAlpha, which take the
     * activity as a parameter.
     */
    private double alpha = 0;

	private SharedPreferences preferences;
    private EditText idEditText;

	private TextView resultText;

	private SeekBar seekBar;

	private Button converterButton;

	private Button clearButton;

	private Button shareButton;

	private Button savedButton;

	private Button copyButton;

	private TextView warningText;

    private AlertDialog.Builder dialogBuilder;

    private AlertDialog dialog;

    private LinearLayout linearLayout;

	/**
	 * The static getters and setters give code outside this class access to otherwise private
	 * fields of a given activity instance.
	 */
	public static EditText getIdEditText(WallpaperTransparentJavaMakerActivity activity) {
		return activity.idEditText;
	}

	public static void setDialogBuilder(WallpaperTransparentJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
	}

	public static void setDialog(WallpaperTransparentJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
	}

	public static AlertDialog getDialog(WallpaperTransparentJavaMakerActivity activity) {
		return activity.dialog;
	}

	public static AlertDialog.Builder getDialogBuilder(WallpaperTransparentJavaMakerActivity activity) {
		return activity.dialogBuilder;
	}

	public static double getAlpha(WallpaperTransparentJavaMakerActivity activity) {
		return activity.alpha;
	}

	public static void setAlpha(WallpaperTransparentJavaMakerActivity activity, double alpha) {
		activity.alpha = alpha;
	}

    /**
     * Reads "orientation" from the default shared preferences, not from the "mode" file used
     * elsewhere. Values "0", "1" and "2" map to behind, portrait and landscape. Any other value,
     * including the default "false", leaves the current orientation as it is.
     */
    private void applyOrientation () {
        String _bool = PreferenceManager.getDefaultSharedPreferences(
                this).getString("orientation", "false");
        if ("0".equals(_bool)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(_bool)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(_bool)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Every view field is dereferenced here, so bindViews must have run first.
     */
    private void initUi () {

        applyOrientation();

		getActionBar().setTitle(
			getResources().getString(
				getResourceId("wallpaper_transparent_maker", "string")));

		getActionBar().setDisplayHomeAsUpEnabled(true);

		warningText.setTextSize(20);
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(
			getResources().getString(getResourceId("message_warning", "string")));
		// The text colour comes from a Base64-encoded colour string that is parsed at run time.
		warningText.setTextColor(Color.parseColor(
												new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		warningText.setSelected(true);

		// When the "mode" preferences hold a stored value under a Base64-encoded key that equals
		// another Base64-encoded string, the current system wallpaper becomes the layout
		// background. Otherwise a fixed colour is used.
		if (preferences.getString(
			new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "")
			.equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {

			Drawable background = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(background);

		} else {

			linearLayout.setBackgroundColor(Color.parseColor(
												new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}

		// All five buttons get the same two-colour gradient, a 20 px corner radius and a white
		// ripple.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

		// Each listener receives this activity and uses the static accessors to read or change its
		// state.
		converterButton.setOnClickListener((new ConverterClickListener19(this)));
		savedButton.setOnClickListener((new SavedClickListener25(this)));
		copyButton.setOnClickListener((new CopyClickListener26(this)));
		clearButton.setOnClickListener((new ClearClickListener26(this)));
		shareButton.setOnClickListener((new ShareClickListener25(this)));
		seekBar.setOnSeekBarChangeListener((new SeekBarChangeListener10(this)));
	}

	/**
	 * Posts the warning text as a notification whose tap reopens this activity in a fresh task.
	 * Any Exception is printed and swallowed, so a failure never reaches the caller.
	 */
	private void showNotification() {

		try {

			androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
			style.bigText(getResources().getString(getResourceId("message_warning", "string")));
			Context contextMain = getApplicationContext();
			Class<?> classMain = null;

			try {
				// The lookup is by literal name. If it fails, the ClassNotFoundException is
				// rethrown as an Error, which the outer catch (Exception) does not handle.
				classMain = Class.forName("pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity");

			} catch (ClassNotFoundException e) {
				
				throw new NoClassDefFoundError(e.getMessage());
				
			}
			
			Intent main = new Intent(contextMain, classMain);
			main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, main, 0);
			Context context = getApplicationContext();
			android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The channel id and the channel name are both the localized "title_warning" string.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			String CHANNEL_NAME = getResources().getString(getResourceId("title_warning", "string"));
			androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(context, channelId)
			.setSmallIcon(getResourceId("ic_notification", "drawable"))
			.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")))
			.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
			.setContentText(getResources().getString(getResourceId("message_warning", "string")))
			.setContentIntent(activity)
			.setStyle(style)
			.setAutoCancel(true)
			.setOnlyAlertOnce(false)
			.setOngoing(true)
			.setPriority(androidx.core.app.NotificationCompat.PRIORITY_MAX)
			.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

			// On API 26 and later the sound and vibration come from the channel. Creating a
			// channel with an existing id adds no duplicate. Older versions take them from the
			// builder defaults instead.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				int importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
				android.app.NotificationChannel notificationChannel = new android.app.NotificationChannel(channelId, CHANNEL_NAME, importance);
				notificationChannel.enableVibration(true);
				notificationManager.createNotificationChannel(notificationChannel);

			} else {
				notificationBuilder.setDefaults(android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_VIBRATE | android.app.Notification.DEFAULT_LIGHTS);
			}

			// The fixed id 27 means each repeated call replaces the earlier notification rather
			// than adding another.
			notificationManager.notify(27, notificationBuilder.build());

		} catch (Exception ex) {

			ex.printStackTrace();

		}
	}

	public static TextView getResultText(WallpaperTransparentJavaMakerActivity activity)
	{
		return activity.resultText;
	
	}

    /**
     * The views are looked up by name through getResourceId. A name missing from the package
     * yields id 0, so the matching field ends up null.
     */
    private void bindViews (Bundle savedInstanceState) {
        copyButton = (Button) findViewById(getResourceId("copy", "id"));
		clearButton = (Button) findViewById(getResourceId("clear", "id"));
		shareButton = (Button) findViewById(getResourceId("share", "id"));
		idEditText = (EditText) findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) findViewById(getResourceId("saved", "id"));
		resultText = (TextView) findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
		converterButton = (Button) findViewById(getResourceId("converter", "id"));
		warningText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		// Preferences come from the private "mode" file, which initUi reads for the background
		// choice.
		preferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
    }

	/**
	 * Handles a click on any view that passes its View here. Only a view tagged "Warning" opens
	 * the dialog. A null or any other tag falls to the default case and does nothing.
	 */
	public void Warning(View v) {
		String controlTag = (String)v.getTag();
		{
			switch (controlTag != null ? controlTag : "") {
				case "Warning":
				
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				dialog = dialogBuilder.create();
				GradientDrawable dg = new GradientDrawable();
				// Density is truncated to an int, so 2.75 becomes 2 and the corner radius becomes
				// 20 px.
				int unit = (int) getApplicationContext().getResources().getDisplayMetrics().density;
				dg.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				dg.setCornerRadius((int)(10*unit));
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dg);
				// The dialog can't be dismissed by a back press or an outside touch, so only the
				// OK button closes it. The notification is posted right after it is shown.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				showNotification();

				break;

				default:
				break;
			}
		}
	}  

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context in a locale before the activity uses it, so resource strings
		// follow the language that LocaleContextWrapper picks.
		super.attachBaseContext(LocaleContextWrapper.wrap((newBase), LocaleContextWrapper.getLanguage((newBase))));
	}

    @Override
    protected void onCreate (Bundle savedInstanceState) {

		// Runs before super.onCreate, so it sees the activity before any layout exists.
		Bootstrap.init(WallpaperTransparentJavaMakerActivity.this, "fn.android.studip");

        super.onCreate(savedInstanceState);

        // The order matters here: the layout must be set before bindViews can find views, and
        // initUi needs the bound fields.
        setContentView(getResourceId("activity_wallpaper_transparent_java_maker", "layout"));

        bindViews(savedInstanceState);

        initUi();

    }

    @Override
	public boolean onCreateOptionsMenu (Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The menu resource is resolved by name, like every other resource on this screen.
		inflater.inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}	

    @Override
    public boolean onNavigateUp () {

        // Up navigation closes this activity and returns to whatever lies beneath it in the back
        // stack.
        finish();
        return true;

    }

	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		switch (item.getItemId()) {
			// menu item that puts the system wallpaper behind the layout
			case R.id.preview:
			Drawable background = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(background);
			return true;
			// Any other item, including the home arrow, goes to the default handling.
			default:
			return super.onOptionsItemSelected(item);

		}
	}

	@Override
	protected void onStart () {
		// Re-applied on each start, so a changed orientation preference takes effect when the user
		// returns to this screen.
		applyOrientation();
		super.onStart();
	}

	/**
	 * Builds a rounded two-stop gradient inside a ripple and sets it as the background. The radius
	 * rds is in pixels.
	 */
	public void styleButton (View view, String bg, String sec, double rds, String ripple) {

		Double radius = new Double(rds);
		Double radius_1 = new Double(rds);
		Double radius_2 = new Double(rds);
		Double radius_3 = new Double(rds);
		GradientDrawable gradientDrawable = new GradientDrawable();
		int firstColor = Color.parseColor(bg);
		int secondColor = Color.parseColor(sec);
		// RIGHT_LEFT puts bg at the right edge and sec at the left.
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {firstColor, secondColor});
		// The array holds eight values, an x and y radius for each corner in turn: top-left,
		// top-right, bottom-right, bottom-left. Every corner gets the same rds.
		gradient.setCornerRadii(new float[] {radius.floatValue(), radius.floatValue(), radius_1.floatValue(), radius_1.floatValue(), radius_2.floatValue(), radius_2.floatValue(), radius_3.floatValue(), radius_3.floatValue()});
		// A single empty state set matches every state, so the ripple colour applies whatever
		// state the view is in. With no mask, the ripple is bounded by the gradient.
		RippleDrawable ripple_m = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{
				Color.parseColor(ripple)
			}), gradient, null);
			view.setBackground(ripple_m);
		}

		/**
		 * Copies the text of resultText, not of the argument, to the clipboard under a
		 * Base64-decoded label. It then shows that text in a dialog that only OK closes.
		 */
		public void copyResult (TextView textview) {

			// The system service name is also decoded from Base64 and the result is cast to
			// ClipboardManager.
			ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
			ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());
			clipboard.setPrimaryClip(clip);
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
			dialogBuilder.setMessage(resultText.getText().toString());
			dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
			dialog = dialogBuilder.create();
			GradientDrawable dg = new GradientDrawable();
			int unit = (int) getApplicationContext().getResources().getDisplayMetrics().density;
			dg.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			dg.setCornerRadius((int)(10*unit));
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(dg);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();

		}

        /**
         * Resolves a resource by name and type within this app's package. It returns 0 when
         * nothing matches.
         */
        public int getResourceId (String name, String type) {
            return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
		}
}
