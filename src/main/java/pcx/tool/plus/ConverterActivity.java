/*
 * Runs a single text-conversion screen with an input field, an output field and a spinner of
 * conversion choices. onCreate applies an initializer, inflates the layout by resource name, binds
 * the views into fields and then builds the UI. The spinner's adapter and selection listener come
 * from the app.core package; the static accessors expose the two fields and a pending-text slot to
 * code that holds an instance. Tag-driven click handlers copy, cut, paste, clear and share either
 * field. A warning handler shows a dialog and posts a notification. Every layout, string, menu,
 * style and drawable is looked up by name through getResourceId.
 */
package pcx.tool.plus;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.core.AppInitializer;
import app.core.ToastHelper2;
import app.core.OptionAdapter;
import app.core.OptionSelectListener;
import app.core.LocaleContextWrapper;

public class ConverterActivity extends Activity {

	/**
	 * Spinner labels in display order, filled once per setupUi call.
	 */
	private List<String> options;
	
	/**
	 * Shared by every dialog this screen builds; each copy or warning action replaces both fields
	 * with a new builder and dialog.
	 */
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;

	private EditText inputText;
	private EditText outputText;
	private Spinner spinner;
	private TextView developerText;
	private LinearLayout rootLayout;

	/**
	 * Reads the "mode" preferences file, which is separate from the default preferences that
	 * applyOrientation reads.
	 */
	private SharedPreferences prefs;

	/**
	 * Tracks which hint pair the two fields show; flipped on each swap-menu press.
	 */
	private boolean swapped = false;

	/**
	 * Suffix per power of a thousand: index 0 is no suffix, 1 is "K" for exponent 3, and so on up
	 * to exponent 12.
	 */
	final String[] units = new String[]{"","K","M","B","T"};
	final int unitStep = 4;

	/**
	 * Holds no value until setPendingText is called; this class never reads it.
	 */
	private String pendingText;

	public ConverterActivity() {
		setupDefaults();
	}

	/**
	 * Formats the number in engineering notation, turns the exponent into a unit suffix, then
	 * shortens the mantissa.
	 */
	public String formatNumber(double number){
		String s = new DecimalFormat("##0E0").format(number);
		// The exponent is taken from the last character only, so it has to be a single digit.
		// Dividing it by 3 picks the suffix: "E6" ends in 6, 6/3 = 2, giving "M".
		String result = s.replaceAll("E[0-9]",units[Character.getNumericValue(s.charAt(s.length()-1))/3]);
		// Drop digits before the unit suffix until the text fits
		while(result.length() > 4 || result.matches("[0-9]+\\.[a-z]")){
			// Keeps every character except the one just before the suffix. For "12.345K" the
			// passes give "12.34K", then "12.3K", then "12.K", which stops at length 4 because the
			// suffix is uppercase and the second test needs a lowercase letter.
			result = new StringBuffer().append(result.substring(0,result.length()-2)).append(result.substring(result.length()-1)).toString();
		}
		return result;
	}

	/**
	 * Reads the default preferences. "0" follows the activity behind, "1" forces portrait and "2"
	 * forces landscape. The default "false" or any other value leaves the current request
	 * unchanged.
	 */
	private void applyOrientation() {
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		if("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	private void setupDefaults() {

	}

	/**
	 * Must run after setContentView so that findViewById can see the inflated views, and before
	 * setupUi, which dereferences every field set here. An id name missing from the layout
	 * resolves to 0, and the matching field ends up null.
	 */
	private void bindViews(Bundle savedInstanceState) {
		inputText = (EditText) findViewById(getResourceId("input", "id"));
		outputText = (EditText) findViewById(getResourceId("result", "id"));
		spinner = (Spinner) findViewById(getResourceId("spinner", "id"));
		developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
		prefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}

	private void setupUi() {
		applyOrientation();

		// Both calls need an action bar, so the activity theme must provide one or getActionBar
		// returns null.
		getActionBar().setTitle(getResources().getString(getResourceId("converter", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		developerText.setTextSize(20);
		// A marquee only scrolls while the view is selected, hence the setSelected(true) call a
		// few lines below.
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		developerText.setSelected(true);

		// Compares the stored style value with a second decoded constant. A match uses the system
		// wallpaper drawable as the background; any other value, including the empty default, uses
		// a fixed decoded colour.
		String style = prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)),"");
		if(style.equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))){
			WallpaperManager w=WallpaperManager.getInstance(this);
			Drawable wd=w.getDrawable();
			rootLayout.setBackgroundDrawable(wd);
		} else {
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}

        // The list holds 27 entries: 8 hashes, 7 byte-array encodings, 5 decimal and 5 float radix
        // forms, then number-to-word and number formatting. Inserting or reordering entries
        // changes the position each label appears at in the spinner.
        options = new ArrayList<>();
		options.add(getResources().getString(getResourceId("text_to_md5", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha1", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha224", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha256", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha384", "string")));
        options.add(getResources().getString(getResourceId("text_to_sha512", "string")));
        options.add(getResources().getString(getResourceId("text_to_crc32", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_8", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_16", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_16LE", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_16BE", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_US_ASCII", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_ISO_8859_1", "string")));
        options.add(getResources().getString(getResourceId("text_to_arrays_CP1251", "string")));
		options.add(getResources().getString(getResourceId("decimal_to_binary", "string")));
		options.add(getResources().getString(getResourceId("decimal_to_octal", "string")));
		options.add(getResources().getString(getResourceId("decimal_to_hexadecimal", "string")));
		options.add(getResources().getString(getResourceId("decimal_to_hexadecimal_0x0", "string")));
		options.add(getResources().getString(getResourceId("decimal_to_hexadecimal_0x00000000", "string")));
		options.add(getResources().getString(getResourceId("float_to_binary", "string")));
		options.add(getResources().getString(getResourceId("float_to_octal", "string")));
		options.add(getResources().getString(getResourceId("float_to_hexadecimal", "string")));
		options.add(getResources().getString(getResourceId("float_to_hexadecimal_0x0", "string")));
		options.add(getResources().getString(getResourceId("float_to_hexadecimal_0x00000000", "string")));
		options.add(getResources().getString(getResourceId("number_to_word", "string")));
		options.add(getResources().getString(getResourceId("number_to_formatting", "string")));

		spinner.setAdapter(new OptionAdapter(ConverterActivity.this, ConverterActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, options));

		spinner.setOnItemSelectedListener(new OptionSelectListener(ConverterActivity.this));
	}

	/**
	 * AppInitializer.init runs before super.onCreate, so it is applied before the window and
	 * layout exist.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_converter", "layout"));
		bindViews(savedInstanceState);
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is resolved by name here, while onOptionsItemSelected matches the item against
		// the generated R.id.swap constant.
		getMenuInflater().inflate(getResourceId("swap", "menu"), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping here makes the chosen locale apply to every resource lookup, because
		// getResourceId resolves names through getBaseContext, which is this wrapped context.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		// Both branches make the same text exchange; only the hint pair differs. Pressing swap
		// twice therefore puts the texts back where they started.
		if (itemId == R.id.swap) {
			// Each toggle exchanges the two fields' texts and hints; toggling back restores both.
			if (swapped == false) {
				swapped = true;

				inputText.setHint(getResources().getString(getResourceId("output", "string")));
				outputText.setHint(getResources().getString(getResourceId("input", "string")));

				// Both values are read before either setText call; otherwise the second assignment
				// would copy back the text just written.
				String input = String.valueOf(outputText.getText());
				String result = String.valueOf(inputText.getText());

				inputText.setText(input);
				outputText.setText(result);
			} else {
				swapped = false;

				inputText.setHint(getResources().getString(getResourceId("input", "string")));
				outputText.setHint(getResources().getString(getResourceId("output", "string")));

				String input = String.valueOf(outputText.getText());
				String result = String.valueOf(inputText.getText());

				inputText.setText(input);
				outputText.setText(result);
			}

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		applyOrientation();
		super.onStart();
	}

	/**
	 * The one radius is used for all four corners. setCornerRadii takes x and y pairs in the order
	 * top-left, top-right, bottom-right, bottom-left, so the array has 8 entries. Color.parseColor
	 * throws IllegalArgumentException on a malformed colour string.
	 */
	public void applyRippleBackground(View view,String bgColor,double bgRadius,String bgRippleColor){
		Double tlr=new Double(bgRadius);Double trr=new Double(bgRadius);Double brr=new Double(bgRadius);Double blr=new Double(bgRadius);
		GradientDrawable rectShape = new GradientDrawable();
		rectShape.setColor(Color.parseColor(bgColor));
		rectShape.setCornerRadii(new float[]{tlr.floatValue(),tlr.floatValue(),trr.floatValue(),trr.floatValue(),brr.floatValue(),brr.floatValue(),blr.floatValue(),blr.floatValue()});
		// A ColorStateList with a single empty state set matches every state, so the ripple colour
		// is used no matter the view's state.
		view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(bgRippleColor)}), (android.graphics.drawable.Drawable)rectShape, null));
	}

	/**
	 * Layout click handler that dispatches on the clicked view's tag. A null or unknown tag does
	 * nothing, and a tag that is not a String throws ClassCastException at the cast.
	 */
	public void Tool(View _view) {
		String sTag = (String) _view.getTag();
		if (sTag != null) {
			switch (sTag) {
			case "CopyInput":
				_copyInput(inputText);
				break;

			case "CutInput":
				((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputText.getText().toString()));
				// Clearing happens only after the text has been placed on the clipboard, so cut
				// keeps the text.
				inputText.setText("");
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("cut_successfully", "string")),
                        0).show();
				break;

			case "PasteInput":
				// Pastes the clipboard's current text over the whole field rather than inserting
				// it at the cursor.
				inputText.setText(((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getText());
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("paste_successfully", "string")),
                        0).show();
				break;

			case "ClearInput":
				inputText.setText("");
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("cleaned_successfully", "string")),
                        0).show();
				break;

			case "ShareInput":
				// The chooser lets the user pick the target app every time instead of using a
				// default handler.
				Intent shareInput = new Intent(Intent.ACTION_SEND);
				shareInput.setType(new String(Base64.decode("dGV4dC9wbGFpbg==", Base64.DEFAULT)));
				shareInput.putExtra(Intent.EXTRA_SUBJECT, new String(Base64.decode("Q29udmVydGVyIEVuY29kZXI=", Base64.DEFAULT)));
				shareInput.putExtra(Intent.EXTRA_TEXT, inputText.getText().toString());
				startActivity(Intent.createChooser(shareInput, new String(Base64.decode("U2hhcmU=", Base64.DEFAULT))));
				break;

			case "CopyOutput":
				_copyOutput(outputText);
				break;

			case "CutOutput":
				((ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), outputText.getText().toString()));
				// Same cut sequence as the input case, applied to the output field.
				outputText.setText("");
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("cut_successfully", "string")),
                        0).show();
				break;

			case "PasteOutput":
				outputText.setText(((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getText());
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("paste_successfully", "string")),
                        0).show();
				break;

			case "ClearOutput":
				outputText.setText("");
				ToastHelper2.makeText(getApplicationContext(), getResources().getString(getResourceId("cleaned_successfully", "string")),
                        0).show();
				break;

			case "ShareOutput":
				Intent shareOutput = new Intent(Intent.ACTION_SEND);
				shareOutput.setType(new String(Base64.decode("dGV4dC9wbGFpbg==", Base64.DEFAULT)));
				shareOutput.putExtra(Intent.EXTRA_SUBJECT, new String(Base64.decode("Q29udmVydGVyIERlY29kZXI=", Base64.DEFAULT)));
				shareOutput.putExtra(Intent.EXTRA_TEXT, outputText.getText().toString());
				startActivity(Intent.createChooser(shareOutput, new String(Base64.decode("U2hhcmU=", Base64.DEFAULT))));
				break;
			}
		}
	}

	/**
	 * Static accessors let code that holds only an activity reference reach these private fields.
	 */
	public static EditText getInputText(ConverterActivity activity) {
		return activity.inputText;
	}

	public static String getPendingText(ConverterActivity activity) {
		return activity.pendingText;
	}

	public static void setPendingText(ConverterActivity activity, String text) {
		activity.pendingText = text;
	}

	public static EditText getOutputView(ConverterActivity activity) {
		return activity.outputText;
	}

	/**
	 * Copies the output text to the clipboard, then shows that same text in a dialog. The dialog
	 * can be closed only with its OK button, because both tap-outside and back cancellation are
	 * disabled.
	 */
	public void _copyOutput(final TextView _button) {
		((android.content.ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), outputText.getText().toString()));

		dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(outputText.getText().toString());

		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

		dialog = dialogBuilder.create();

		GradientDrawable dialogDrawable = new GradientDrawable();
        // Density is truncated to an int, so on a density of 2.75 the value is 2 and the corner
        // radius becomes 20 pixels.
        int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;

        dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        dialogDrawable.setCornerRadius(10 * dp);

		// Window attributes and backgrounds are set after create() and before show(). The decor
		// view is made transparent so that only the rounded drawable shows behind the content.
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Mirrors _copyOutput for the input field: it copies the input text and shows it in the same
	 * style of non-cancelable dialog.
	 */
	public void _copyInput(final TextView _button) {
		((android.content.ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), inputText.getText().toString()));

		dialogBuilder = new AlertDialog.Builder(this);

		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(inputText.getText().toString());

		dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

		dialog = dialogBuilder.create();

		GradientDrawable dialogDrawable = new GradientDrawable();
		int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;

		dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		dialogDrawable.setCornerRadius(10 * dp);

		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Acts only on the "Warning" tag. It shows the warning dialog and then posts the warning
	 * notification straight away, without waiting for the dialog to close.
	 */
	public void Warning(View _view) {
		String sTag = (String) _view.getTag();
		if (sTag != null) {
			switch (sTag) {
			case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);

				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(getResources().getString(getResourceId("message_warning", "string")));

				dialogBuilder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);

				dialog = dialogBuilder.create();

				GradientDrawable dialogDrawable = new GradientDrawable();
                int dp = (int) getApplicationContext().getResources().getDisplayMetrics().density;

                dialogDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
                dialogDrawable.setCornerRadius(10 * dp);

				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(dialogDrawable);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();

				showWarningNotification();
				break;
			}
		}
	}

	// Utility methods

	public int getResourceId(String name, String type) {
		// getIdentifier returns 0 when no resource has that name and type. Callers then pass 0 on
		// to findViewById, getString or setSmallIcon, and each of those behaves in its own way.
		Context c = getBaseContext();
		int x = c.getResources().getIdentifier(name, type, c.getPackageName());
		return x;
	}

	/**
	 * Any Exception raised while building or posting the notification is printed and swallowed, so
	 * the warning dialog still stays on screen.
	 */
	private void showWarningNotification() {
        try {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(getResources().getString(getResourceId("message_warning", "string")));
            // The localized warning title also serves as the channel ID, so each language creates
            // its own channel.
            String channelName = getResources().getString(getResourceId("title_warning", "string"));
            String titleName = getResources().getString(getResourceId("title_warning", "string"));
            Context context = getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent notificationMain;

            try {
                notificationMain = new Intent(context, Class.forName("pcx.tool.plus.ConverterActivity"));
                // Together these flags clear the existing task and start a fresh copy of this
                // activity when the notification is tapped.
                notificationMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } catch (ClassNotFoundException e) {
                // Rethrown as an Error, which the outer catch of Exception does not intercept.
                throw new NoClassDefFoundError(e.getMessage());
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationMain, 0);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelName);
            notificationBuilder.setSmallIcon(getResourceId("ic_notification", "drawable"));
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable")));
            notificationBuilder.setContentTitle(getResources().getString(getResourceId("title_warning", "string")));
            notificationBuilder.setContentText(getResources().getString(getResourceId("message_warning", "string")));
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setStyle(bigTextStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setOnlyAlertOnce(false);
            // Ongoing stops the user from swiping the notification away, while auto-cancel still
            // removes it when it is tapped.
            notificationBuilder.setOngoing(true);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // From Android O onward the channel must exist before notify, and its importance
            // replaces the builder's priority and defaults. Older versions use the defaults set in
            // the else branch instead.
            if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                NotificationChannel notificationChannel = new NotificationChannel(channelName, titleName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }else{
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
            }

            // A fixed notification ID means each warning replaces the previous notification
            // instead of adding another.
            notificationManager.notify(27, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
