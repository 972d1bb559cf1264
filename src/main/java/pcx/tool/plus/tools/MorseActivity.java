/*
 * Hosts a Morse encode/decode screen with an input box, a result box and icon buttons that copy,
 * paste, clear, encrypt and decrypt. onCreate inflates the layout, initViews binds the views by
 * resource name, and configureViews styles them and attaches the listener objects, which get this
 * activity. The orientation preference is applied on create and again on every start. A tagged
 * view can open a non-cancelable warning dialog and post a matching notification. The swap menu
 * item exchanges the two boxes' text and hints.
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
import android.os.Build;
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

import app.core.AppInitializer;
import app.core.EncryptClickListener10;
import app.core.CopyInputClickListener10;
import app.core.PasteInputClickListener10;
import app.core.ClearInputClickListener10;
import app.core.DecryptClickListener10;
import app.core.CopyResultClickListener9;
import app.core.PasteResultClickListener9;
import app.core.ClearResultClickListener9;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class MorseActivity extends Activity {
	/**
	 * Shared by the listeners through the static accessors; null until initViews runs.
	 */
	private EditText inputText;
	private EditText resultText;
	private ImageView encrypt;
	private ImageView decrypt;
	private ImageView clearInput;
	private ImageView clearResult;
	private ImageView pasteResult;
	private ImageView copyResult;
	private ImageView pasteInput;
	private ImageView copyInput;
	private TextView developerText;
	private LinearLayout linearLayout;
	private SharedPreferences preferences;
	/**
	 * Tracks which hint pair is shown: false means the input box carries the "input" hint, true
	 * means the two hints are exchanged.
	 */
	private boolean swapped = false;
	/**
	 * Builder and dialog are overwritten by each dialog-opening method, so only the most recent
	 * dialog stays referenced.
	 */
	private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    /**
     * Exposes the private input field to code outside the class, given an activity instance.
     */
    public static EditText getInputText(MorseActivity activity) {
        return activity.inputText;
    }

    private void applyOrientation() {
        // Reads the app's default preferences, not the "mode" file held in the preferences field.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With the "false" default, or any value other than "0", "1" or "2", no branch runs and
        // the current orientation request is kept.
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
	 * Must run after initViews, since every view field it touches is assigned there and would
	 * otherwise be null.
	 */
	private void configureViews() {
		applyOrientation();
		// The title is looked up by name through getResourceId, so it follows the locale applied
		// in attachBaseContext.
		getActionBar().setTitle(getResources().getString(getResourceId("morse_encoder_decoder", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		// Selecting the view is what starts the marquee scrolling set just above.
		developerText.setSelected(true);
		// When the stored preference matches the encoded value, the system wallpaper becomes the
		// layout background; any other stored value, including a missing key, gives a fixed color.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
            Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
            linearLayout.setBackgroundDrawable(wallpaperDrawable);
        } else {
            linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		encrypt.setOnClickListener(new EncryptClickListener10(this));
		copyInput.setOnClickListener(new CopyInputClickListener10(this));
		pasteInput.setOnClickListener(new PasteInputClickListener10(this));
		clearInput.setOnClickListener(new ClearInputClickListener10(this));
		decrypt.setOnClickListener(new DecryptClickListener10(this));
		copyResult.setOnClickListener(new CopyResultClickListener9(this));
		pasteResult.setOnClickListener(new PasteResultClickListener9(this));
		clearResult.setOnClickListener(new ClearResultClickListener9(this));
	}

	private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            // The expanded text matches the collapsed content text, so the full warning shows when
            // the notification is opened out.
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Intent notifyIntent = null;
            try {
                // Targets this same activity. NoClassDefFoundError is an Error, so the catch
                // (Exception) block below does not catch it.
                notifyIntent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.tools.MorseActivity"));
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // Tapping the notification starts the activity in a fresh task, clearing any existing
            // back stack.
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notifyIntent, 0);
            NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Channel id and channel name come from the same string resource, so both carry the
            // same localized title.
            String NOTIFICATION_CHANNEL_ID = getResources().getString(getResourceId("title_warning", "string"));
            String NOTIFICATION_CHANNEL_NAME = getResources().getString(getResourceId("title_warning", "string"));
            // setAutoCancel removes the notification when it is tapped, while setOngoing keeps the
            // user from swiping it away.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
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
            // From Android O on, the channel must exist before notify, and its importance governs
            // alerting; below O the builder's priority and these defaults apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                mNotificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            }
            // The fixed id 27 means a repeated call replaces the earlier warning instead of
            // stacking a second one.
            mNotificationManager.notify(/*notification id*/27, notificationBuilder.build());
        } catch (Exception e) {
            // Any failure while building or posting is only logged, so the dialog already shown is
            // unaffected.
            e.printStackTrace();
        }
	}

    /**
     * Exposes the private result field to code outside the class, given an activity instance.
     */
    public static EditText getResultText(MorseActivity activity) {
        return activity.resultText;
    }

	/**
	 * Views are found through getResourceId by name, so setContentView must have run first; a
	 * missing id gives 0 and a null view.
	 */
	private void initViews(Bundle savedInstanceState) {
		inputText = ((EditText) findViewById(getResourceId("input", "id")));
		resultText = ((EditText) findViewById(getResourceId("result", "id")));
		encrypt = ((ImageView)findViewById(getResourceId("encrypt", "id")));
		decrypt = ((ImageView)findViewById(getResourceId("decrypt", "id")));
		copyInput = ((ImageView)findViewById(getResourceId("copyInput", "id")));
		pasteInput = ((ImageView)findViewById(getResourceId("pasteInput", "id")));
		clearInput = ((ImageView)findViewById(getResourceId("clearInput", "id")));
		copyResult = ((ImageView)findViewById(getResourceId("copyResult", "id")));
		clearResult = ((ImageView)findViewById(getResourceId("clearResult", "id")));
		pasteResult = ((ImageView)findViewById(getResourceId("pasteResult", "id")));
		developerText = ((TextView) findViewById(getResourceId("PCDeveloper", "id")));
		preferences = getSharedPreferences("mode", Context.MODE_PRIVATE);
		linearLayout = ((LinearLayout)findViewById(getResourceId("linearLayout", "id")));
	}

    /**
     * Acts on the clicked view's tag; a view with no tag, or a tag other than "Warning", does
     * nothing.
     */
    public void Warning(View view) {
        final String action = (String) view.getTag();
        if (action == null) return;

        switch (action) {
            case "Warning":
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
                dialog = dialogBuilder.create();
                GradientDrawable drawable = new GradientDrawable();
                // Density is truncated to an int before scaling; for example, density 2.75 becomes
                // 2, giving a 20 px corner radius, and density 0.75 becomes 0, giving square
                // corners.
                int radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
                drawable.setCornerRadius(radius * 10);
                dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                // Making the decor transparent lets the rounded drawable's corners show instead of
                // the default square window background.
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(drawable);
                dialog.setCanceledOnTouchOutside(false);
				// With both cancel paths off, the OK button is the only way to close the dialog.
				dialog.setCancelable(false);
                dialog.show();
                // Runs after the dialog is shown, so the notification appears alongside it.
                showWarningNotification();
                break;
        }
    }

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context makes every later resource lookup, including getResourceId,
		// use the wrapped locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLocale(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so it runs before the framework restores any saved state.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// Inflation must come first; initViews and configureViews depend on the views it creates.
		setContentView(getResourceId("activity_morse", "layout"));
		initViews(savedInstanceState);
		configureViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu resource found by name, while onOptionsItemSelected matches the item against the
		// compiled R.id.swap constant.
		getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
        return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onNavigateUp() {
		// Up navigation simply closes this screen instead of starting a parent activity.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 switch (item.getItemId()) {
		 	case R.id.swap:
			 	// Both branches exchange the box contents; only the hints and the flag differ. For
			 	// example, input "SOS" and result "... --- ..." become input "... --- ..." and
			 	// result "SOS".
			 	if (swapped) {
			 		swapped = false;
			 		inputText.setHint(getResources().getString(getResourceId("input", "string")));
			 		resultText.setHint(getResources().getString(getResourceId("output", "string")));
			 		// Both texts are read into strings before either box is written, so neither
			 		// value is overwritten before it is copied.
			 		String result = String.valueOf(resultText.getText());
			 		String input = String.valueOf(inputText.getText());
			 		inputText.setText(result);
			 		resultText.setText(input);
			 	} else {
			 		swapped = true;
			 		inputText.setHint(getResources().getString(getResourceId("output", "string")));
			 		resultText.setHint(getResources().getString(getResourceId("input", "string")));
			 		String result = String.valueOf(resultText.getText());
			 		String input = String.valueOf(inputText.getText());
			 		inputText.setText(result);
			 		resultText.setText(input);
			 	}
				return true;
		 	default:
				return super.onOptionsItemSelected(item);
		 }
	}

	@Override
	protected void onStart() {
		// Reapplied on each start, so an orientation preference changed elsewhere takes effect
		// when the user returns.
		applyOrientation();
		super.onStart();
	}

	public void copyResult(TextView textView) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Empty result text copies an empty string and opens a dialog with an empty message.
		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboard.setPrimaryClip(clipData);
		// Create the copy result dialog
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// The dialog echoes the copied text so the user sees exactly what went to the clipboard.
		dialogBuilder.setMessage(resultText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		// Set AlertDialog background
		GradientDrawable drawable = new GradientDrawable();
		int radius = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		// Same density-based rounding as the warning dialog: truncated density times 10 pixels.
		drawable.setCornerRadius(radius * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(drawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	public void copyInput(TextView textView) {
		// Copy inputText to clipboard
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		ClipData clipData = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), inputText.getText().toString());
		clipboard.setPrimaryClip(clipData);
		// Create the copy input dialog
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		// Shows the copied input; empty input gives an empty message.
		dialogBuilder.setMessage(inputText.getText().toString());
		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = dialogBuilder.create();
		// Set AlertDialog background
		GradientDrawable drawable = new GradientDrawable();
		int radius = (int) this.getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		// Truncated density times 10 pixels, as in the other dialogs.
		drawable.setCornerRadius(radius * 10);
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(drawable);
		dialog.setCanceledOnTouchOutside(false);
		// The OK button is the only way to dismiss the dialog.
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Looks up a resource id by name and type in this app's package through the locale-wrapped
	 * base context; the platform returns 0 when no resource has that name.
	 */
	public int getResourceId(String name, String type) {
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}
}
