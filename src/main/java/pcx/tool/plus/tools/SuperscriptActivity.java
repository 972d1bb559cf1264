/*
 * Runs a two-field encode/decode screen. onCreate initialises Bootstrap, inflates the layout,
 * binds views by resource name through getResourceId, then styles the screen and attaches eight
 * click listener objects, each given this activity, which exposes its private fields through
 * static accessors. A swap menu item exchanges the two fields' texts and hints, tracked by the
 * swapped flag. Warning shows a blocking dialog and posts a notification, and the two copy methods
 * put one field's text on the clipboard and echo it in a dialog. Orientation comes from default
 * shared preferences, and the background choice from a separate "mode" preferences file.
 */
package pcx.tool.plus.tools;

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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import core.Bootstrap;
import app.core.EncryptClickListener14;
import app.core.CopyInputClickListener14;
import app.core.PasteInputClickListener14;
import app.core.ClearInputClickListener14;
import app.core.DecryptClickListener14;
import app.core.CopyResultClickListener13;
import app.core.PasteResultClickListener13;
import app.core.ClearResultClickListener13;
import core.LocaleContextHelper;
import pcx.tool.plus.R;

public class SuperscriptActivity extends Activity {

    /**
     * Shared by every dialog method and overwritten by each one, so only the most recently created
     * dialog and builder are held.
     */
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    private EditText resultText;
    private EditText inputText;
    private ImageView clearInputButton;
    private ImageView clearResultButton;
    private ImageView decryptButton;
    private ImageView encryptButton;
    private ImageView pasteInputButton;
    private ImageView pasteResultButton;
    private ImageView copyInputButton;
    private ImageView copyResultButton;

    private TextView developerText;

    private SharedPreferences prefs;
    private LinearLayout linearLayout;
    /**
     * False means inputText carries the input hint; each swap menu selection flips it and
     * exchanges the field contents.
     */
    private boolean swapped = false;

    /**
     * Static accessor that takes the activity as an argument, so outside code holding the activity
     * can read the private field. It returns null until bindViews has run.
     */
    public static EditText getInputText(SuperscriptActivity superscriptActivity) {
        return superscriptActivity.inputText;
    }

    public static EditText getResultText(SuperscriptActivity superscriptActivity) {
        return superscriptActivity.resultText;
    }

    /**
     * Must run after bindViews, because it dereferences developerText, linearLayout, prefs and
     * every button field; a view missing from the layout would make this throw a
     * NullPointerException.
     */
    private void displaySuperscriptEncoderDecoderFormat() {
		applyRequestedOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("superscript_encoder_decoder", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// The single-argument setTextSize interprets 20 as scaled pixels.
		developerText.setTextSize(20);
		// Marquee ellipsizing only scrolls while the view is selected, which is why
		// setSelected(true) follows.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		// The colour string is Base64-decoded at runtime and then parsed; Color.parseColor throws
		// IllegalArgumentException on a value it cannot parse.
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		developerText.setSelected(true);

		// Both the preference key and the value compared against are decoded at runtime. On a
		// match the device wallpaper becomes the background; otherwise a fixed decoded colour is
		// used.
		if(prefs.getString(new String(Base64.decode("bmlnaHQ=", android.util.Base64.DEFAULT)),"").equals(new String(Base64.decode("dHJ1ZQ==", android.util.Base64.DEFAULT)))){
			Drawable wallpaper = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(wallpaper);
		}
		else{
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", android.util.Base64.DEFAULT))));
		}

        // Each listener receives this activity instance, so listeners and activity share the same
        // field objects.
        encryptButton.setOnClickListener(new EncryptClickListener14(this));
		copyInputButton.setOnClickListener(new CopyInputClickListener14(this));
		pasteInputButton.setOnClickListener(new PasteInputClickListener14(this));
		clearInputButton.setOnClickListener(new ClearInputClickListener14(this));
		decryptButton.setOnClickListener(new DecryptClickListener14(this));
		copyResultButton.setOnClickListener(new CopyResultClickListener13(this));
        pasteResultButton.setOnClickListener(new PasteResultClickListener13(this));
        clearResultButton.setOnClickListener(new ClearResultClickListener13(this));
	}

	/**
	 * Maps the "orientation" preference: "0" follows the activity behind, "1" forces portrait, "2"
	 * forces landscape. The default "false" and any other value leave the current request
	 * untouched.
	 */
	private void applyRequestedOrientation() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		String orientation = sharedPref.getString("orientation","false");
		if("0".equals(orientation))
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}else if ("1".equals(orientation)) { //portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else if("2".equals(orientation)){// landscape
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

    /**
     * Builds and posts a notification under id 27, so a repeat call replaces the earlier one
     * rather than stacking. Any Exception from the body is caught and only printed.
     */
    private void showWarningNotification() {
        try {
            PendingIntent click_intent;
            NotificationCompat.Builder notification;
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Class<?> startPro;
			try {
				// Resolves this same class by name. A ClassNotFoundException is rethrown as
				// NoClassDefFoundError, an Error that the outer catch (Exception) does not handle.
				startPro = Class.forName("pcx.tool.plus.tools.SuperscriptActivity");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent homeIntent = new Intent(getApplicationContext(), startPro);
            // NEW_TASK with CLEAR_TASK makes a tap on the notification discard the existing task
            // and open a fresh instance of this activity.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            click_intent = PendingIntent.getActivity(getApplicationContext(), 0, homeIntent, 0);
            NotificationManager mNotifyManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id, channel name and title all come from the same localized string resource.
            String NOTIFICATION_CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
            CharSequence channelName = getResources().getString(getResourceId("title_warning", "string"));
            notification = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(click_intent)
                    .setStyle(bigText)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Notification channels exist only from API 26. On older versions the channel id is
            // ignored, and defaults supply sound, vibration and lights instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
                mChannel.enableVibration(true);
                mNotifyManager.createNotificationChannel(mChannel);
            } else {
                notification.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
            }
            mNotifyManager.notify(27, notification.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each view by its id name through getResourceId. A name absent from the layout
     * leaves that field null.
     */
    private void bindViews(Bundle savedInstanceState) {
		inputText = (EditText)findViewById(getResourceId("input", "id"));
		resultText = (EditText)findViewById(getResourceId("result", "id"));
		encryptButton = (ImageView)findViewById(getResourceId("encrypt", "id"));
		decryptButton = (ImageView)findViewById(getResourceId("decrypt", "id"));
		copyInputButton = (ImageView)findViewById(getResourceId("copyInput", "id"));
		pasteInputButton = (ImageView)findViewById(getResourceId("pasteInput", "id"));
		clearInputButton=(ImageView)findViewById(getResourceId("clearInput", "id"));
		copyResultButton = (ImageView)findViewById(getResourceId("copyResult", "id"));
        clearResultButton = (ImageView)findViewById(getResourceId("clearResult", "id"));
        pasteResultButton = (ImageView)findViewById(getResourceId("pasteResult", "id"));
		developerText=(TextView)findViewById(getResourceId("PCDeveloper", "id"));

		// The "mode" preferences file is separate from the default preferences that
		// applyRequestedOrientation reads.
		prefs = getSharedPreferences("mode", Context.MODE_PRIVATE);
		linearLayout = (LinearLayout)findViewById(getResourceId("linearLayout", "id"));
	}

    /**
     * Click handler that acts only when the view's tag equals "Warning". A null tag or any other
     * tag does nothing.
     */
    public void Warning(View view){
        String tag = (String)view.getTag();
        if(tag!=null) {
            switch (tag) {
                case "Warning":
                    alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                    alertBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                    alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),
                            null);
                    alertDialog = alertBuilder.create();
                    GradientDrawable shape = new GradientDrawable();
                    // The corner radius is 10 times the density truncated to an int. For example,
                    // density 2.75 gives 2 and a 20px radius, while density 0.75 truncates to 0
                    // and gives square corners.
                    float scale = this.getApplicationContext().getResources().getDisplayMetrics().density;
                    int padding = (int) scale;
                    shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
                    shape.setCornerRadius(10 * padding);
                    alertDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                    // Clearing the decor view to transparent lets the rounded shape's corners show
                    // instead of a rectangular backdrop.
                    alertDialog.getWindow().getDecorView().setBackgroundColor(0);
                    alertDialog.getWindow().setBackgroundDrawable(shape);
                    // With both cancel paths disabled, the positive button is the only way to
                    // close the dialog; its null listener still dismisses it.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    // Posted after the dialog is shown, so the dialog appears even if building the
                    // notification fails inside its own try block.
                    showWarningNotification();
                    break;
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in the saved language before anything else reads resources, so
        // every getString in this activity resolves in that locale.
        super.attachBaseContext(LocaleContextHelper.wrap(base, LocaleContextHelper.getSavedLanguage(base)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate with this activity and a fixed string.
		Bootstrap.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The layout is resolved by name; setContentView must precede bindViews, or every
		// findViewById returns null.
		setContentView(getResourceId("activity_superscript", "layout"));
        bindViews(savedInstanceState);
		displaySuperscriptEncoderDecoderFormat();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        // Returning true reports up-navigation as handled; finish closes this screen instead of
        // starting a parent activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();
        switch (id){
            case R.id.swap:
                // The swapped flag tracks which field the hints label as input. Going back from
                // the swapped state restores the hints and exchanges the texts back.
                if (swapped) {
                    swapped = false;
                    inputText.setHint(getResources().getString(getResourceId("input", "string")));
                    resultText.setHint(getResources().getString(getResourceId("output", "string")));
                    // Both texts are read into strings before either setText call, so neither
                    // value is lost. For example, input "abc" with result "x" becomes input "x"
                    // with result "abc".
                    String currentInput = String.valueOf(inputText.getText());
                    String currentOutput = String.valueOf(resultText.getText());
                    inputText.setText(currentOutput);
                    resultText.setText(currentInput);
                } else {
                    swapped = true;
                    inputText.setHint(getResources().getString(getResourceId("output", "string")));
                    resultText.setHint(getResources().getString(getResourceId("input", "string")));
                    // Apart from the hints, this branch performs the same exchange as the other
                    // one, so two swaps restore the original texts.
                    String currentOutput = String.valueOf(resultText.getText());
                    String currentInput = String.valueOf(inputText.getText());
                    inputText.setText(currentOutput);
                    resultText.setText(currentInput);
                }
                break;
            default:
                // Any other item, including the home button, goes to the default handling.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

	@Override
	protected void onStart() {
		// Reapplied on every start, so an orientation preference changed elsewhere takes effect
		// when the user returns here.
		applyRequestedOrientation();
		super.onStart();
	}

	/**
	 * Copies resultText regardless of which view is passed in, then shows the copied text in a
	 * rounded, non-cancelable dialog styled like the warning dialog.
	 */
	public void copyResultToClipboard(TextView view){
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is decoded from Base64 at runtime.
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		alertBuilder.setMessage(resultText.getText().toString());
		alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),
				null);
		alertDialog = alertBuilder.create();
		GradientDrawable shape = new GradientDrawable();
		float scale = this.getApplicationContext().getResources().getDisplayMetrics().density;
		int padding = (int) scale;
		shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		shape.setCornerRadius(10*padding);
		alertDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		alertDialog.getWindow().getDecorView().setBackgroundColor(0);
		alertDialog.getWindow().setBackgroundDrawable(shape);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.show();
	}


	public void copyInputToClipboard(TextView view) {
		// The service name is decoded at runtime rather than taken from Context.CLIPBOARD_SERVICE.
		// The cast requires the returned service to be a ClipboardManager.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)));
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", android.util.Base64.DEFAULT)), inputText.getText().toString());
		clipboard.setPrimaryClip(clip);
		alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog echoes the same text that was just placed on the clipboard.
		alertBuilder.setMessage(inputText.getText().toString());
		alertBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),
				null);
		alertDialog = alertBuilder.create();
		GradientDrawable shape = new GradientDrawable();
		float scale = this.getApplicationContext().getResources().getDisplayMetrics().density;
		int padding = (int) scale;
		shape.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", android.util.Base64.DEFAULT))));
		shape.setCornerRadius(10*padding);
		alertDialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		alertDialog.getWindow().getDecorView().setBackgroundColor(0);
		alertDialog.getWindow().setBackgroundDrawable(shape);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

    // Resolves a resource id by its name and type at runtime.
    public int getResourceId(String pVariableName, String pResourcename) {
        // getIdentifier returns 0 for an unknown name or type. A 0 passed to getString or
        // setContentView throws Resources.NotFoundException, and passed to findViewById it yields
        // null.
        return getBaseContext().getResources().getIdentifier(pVariableName, pResourcename, getBaseContext().getPackageName());
    }
}
