/*
 * Runs a screen for turning a picked image into converted output. It looks up its layout, views,
 * strings, styles and menus by resource name at runtime, in the locale set up in
 * attachBaseContext. Setup in onCreate is ordered: views are bound, then styled and wired to
 * handler objects from the core package, and each handler gets this activity. Those handlers reach
 * the views and the shared builder, dialog, progress and scale fields through the static accessors
 * at the end. The picked file's path is stored by onActivityResult and read by the preview menu
 * item, and each dialog reuses the builder and dialog fields.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import app.core.AppInitializer;
import core.ByteCheckedListener;
import core.Base64CheckedListener;
import core.OriginalCheckedListener;
import core.ConverterClickListener;
import core.FileClickListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarListener;
import app.core.UriPathResolver;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class DialogImageJavaMakerActivity extends Activity {
	
	
	/**
	 * The three label fields are EditTexts, not buttons: whatever text they hold becomes the
	 * button captions of the preview dialog.
	 */
	private android.widget.EditText negativeLabel;
	private android.widget.RadioButton byteCheckbox;
	private android.widget.Button converterButton;
	private android.widget.EditText positiveLabel;
	private android.widget.RadioButton base64Checkbox;
	private android.widget.TextView warningText;
	private android.widget.RadioButton originalCheckbox;
	private android.widget.EditText neutralLabel;
	private android.widget.ImageView fileImage;
	private android.widget.Button clearButton;
	private android.widget.Button shareButton;
	private android.widget.Button savedButton;
	private android.widget.EditText assetsInput;
	private android.widget.TextView resultText;
	private android.widget.Button copyButton;
	private android.widget.LinearLayout linearLayout;
	/**
	 * Opened in bindViews from the private preferences file "mode" and read once in setupUi to
	 * choose the screen background.
	 */
	private SharedPreferences modePreferences;
	private android.widget.SeekBar seekBar;
	
	/**
	 * Shared by every dialog this class builds; each new dialog replaces both fields, and the
	 * static setters let outside code replace them too.
	 */
	private AlertDialog dialog;
	private AlertDialog.Builder builder;
	/**
	 * Starts empty and changes only when a pick result yields at least one resolved path.
	 */
	private String filePath = "";
	private double progress = 0;
	private double scale = 0;
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Resources are resolved through the base context, so wrapping it here makes every
		// getResourceId lookup and string fetch use the saved locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLocale(newBase)));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		// Only request code 100 is handled; results for any other code, or a result other than
		// RESULT_OK, change nothing.
		switch (_requestCode) {
			case 100:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// A multi-item result carries its URIs in ClipData and a single pick carries
					// one URI in getData, so both forms are resolved into the same list.
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_filePath.add(UriPathResolver.resolve(getApplicationContext(), _item.getUri()));
						}
					}
					else {
						_filePath.add(UriPathResolver.resolve(getApplicationContext(), _data.getData()));
					}
				}
				// Every result is read from index 0, so with several picked files only the first
				// is kept. If _data is null the list stays empty and filePath is left as it was.
				if (!_filePath.isEmpty()) {
					filePath = _filePath.get(0);
				}
			}
			break;
			default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and before any view exists.
		AppInitializer.initialize(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(getResourceId("activity_dialog_image_java", "layout"));
		// bindViews must come before setupUi, because setupUi styles and wires the fields that
		// bindViews assigns and reads modePreferences.
		bindViews(savedInstanceState);
		setupUi();
	}
	
	private void setupUi() {
		applyOrientation();
		getActionBar().setTitle(getResources().getString(getResourceId("dialog_image_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		warningText.setTextSize(20);
		warningText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		warningText.setText(getResources().getString(getResourceId("message_warning", "string")));
		warningText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		warningText.setSelected(true);
		// The key and the expected value are both stored encoded; a missing entry gives "" and
		// takes the else branch.
		if (modePreferences.getString(new String(Base64.decode("bmlnaHQ=", 0)), "").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			// When the stored value matches, the current system wallpaper is drawn behind the
			// layout instead of a fixed color.
			Drawable _wall = WallpaperManager.getInstance(this).getDrawable();
			linearLayout.setBackgroundDrawable(_wall);
		}
		else {
			linearLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0))));
		}
		// All five buttons get the same two-color gradient, a 20-pixel corner radius and a white
		// ripple.
		applyGradientButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		applyGradientButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		// Each handler is built with this activity, so it can use the public methods and static
		// accessors declared here.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		fileImage.setOnClickListener(new FileClickListener(this));
		originalCheckbox.setOnCheckedChangeListener(new OriginalCheckedListener(this));
		base64Checkbox.setOnCheckedChangeListener(new Base64CheckedListener(this));
		byteCheckbox.setOnCheckedChangeListener(new ByteCheckedListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}
	
	private void bindViews(android.os.Bundle savedInstanceState) {
		copyButton = findViewById(getResourceId("copy", "id"));
		fileImage = findViewById(getResourceId("file", "id"));
		clearButton = findViewById(getResourceId("clear", "id"));
		shareButton = findViewById(getResourceId("share", "id"));
		savedButton = findViewById(getResourceId("saved", "id"));
		assetsInput = findViewById(getResourceId("assets", "id"));
		resultText = findViewById(getResourceId("result", "id"));
		seekBar = findViewById(getResourceId("seekBar", "id"));
		negativeLabel = findViewById(getResourceId("noButton", "id"));
		byteCheckbox = findViewById(getResourceId("ckb_byte", "id"));
		converterButton = findViewById(getResourceId("converter", "id"));
		positiveLabel = findViewById(getResourceId("yesButton", "id"));
		base64Checkbox = findViewById(getResourceId("ckb_base64", "id"));
		warningText = findViewById(getResourceId("PCDeveloper", "id"));
		originalCheckbox = findViewById(getResourceId("ckb_original", "id"));
		neutralLabel = findViewById(getResourceId("neutralButton", "id"));
		// Stays bound to the "mode" preferences file; it is not one of the view lookups around it.
		modePreferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		linearLayout = findViewById(getResourceId("linearLayout", "id"));
	}
	
	/**
	 * Acts only when the view's tag is exactly "Warning"; a null tag or any other tag does
	 * nothing.
	 */
	public void Warning(final View _view) {
		String _viewTag = (String) _view.getTag();
		if (_viewTag != null) {
			switch (_viewTag) {
				case "Warning" : 
				builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				builder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
				dialog = builder.create();
				GradientDrawable d = new GradientDrawable(); 
				// The density is cast to int before scaling, so at density 2.75 the factor is 2
				// and the corner radius is 20 pixels, not 27.5.
				int dt = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
				d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
				d.setCornerRadius(dt*10);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); 
				dialog.getWindow().setBackgroundDrawable(d);
				// The dialog can't be dismissed by back or an outside touch, so only its positive
				// button closes it.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				// A notification with the same warning text is posted each time the dialog opens.
				showWarningNotification();
				break;
			}
		}
		
	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			
			
			// menu item that opens the image preview
			case R.id.preview:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(getResourceId("preview", "string")));
			// The message is the last segment of the stored path, for a path ending in
			// "/img/cat.png" that is "cat.png".
			builder.setMessage(Uri.parse(filePath).getLastPathSegment());
			android.widget.ImageView w = new ImageView(this);
			try {
				android.graphics.Bitmap scaledBitmap;
				// The image is decoded sampled down toward a 1024 by 1024 bound; any failure is
				// caught and printed, so the dialog still opens with an empty image view.
				scaledBitmap = UriPathResolver.decodeSampledBitmap(filePath, 1024, 1024);
				w.setImageBitmap(scaledBitmap);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			w.setAdjustViewBounds(true);
			builder.setView(w);
			// All three buttons only close the dialog, since none has a click handler.
			builder.setPositiveButton(positiveLabel.getText().toString(), null);
			builder.setNegativeButton(negativeLabel.getText().toString(), null);
			builder.setNeutralButton(neutralLabel.getText().toString(), null);
			dialog = builder.create();
			GradientDrawable az = new GradientDrawable(); 
			int du = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
			az.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
			az.setCornerRadius(du*10);
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); 
			dialog.getWindow().setBackgroundDrawable(az);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			return true;
			default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource is looked up by name, so a missing resource gives id 0.
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp() {
		// Up navigation finishes this activity instead of going to a parent activity.
		finish();
		return true;
	}
	
	@Override
	protected void onStart() {
		// Reapplied on each start, so a changed orientation setting takes effect when the user
		// comes back to this screen.
		applyOrientation();
		super.onStart();
	}
	
	private void applyOrientation() {
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The default "false" matches none of the cases below, so with no stored setting the
		// requested orientation is left as it was.
		String orient = mPrefs.getString("orientation", "false");
		if ("0".equals(orient)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}
		else if ("1".equals(orient)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if ("2".equals(orient)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	
	/**
	 * The single radius applies to all four corners, in pixels and not scaled by density.
	 */
	public void applyGradientButton(final View _view, final String _strColor, final String _gradientColor, final double _strokeRadius, final String _pressColor) {
		Double radius = new Double(_strokeRadius);
		Double radius2 = new Double(_strokeRadius);
		Double radius3 = new Double(_strokeRadius);
		Double radius4 = new Double(_strokeRadius);
		
		android.graphics.drawable.GradientDrawable strokeColor = new android.graphics.drawable.GradientDrawable();
		int clrstk = Color.parseColor(_strColor);
		int gradClrs = Color.parseColor(_gradientColor);
		// RIGHT_LEFT places the first color at the right edge and fades to the second at the left.
		android.graphics.drawable.GradientDrawable backgroundGradient = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT,new int[] {clrstk,gradClrs});
		// Corner radii are given as x,y pairs for top-left, top-right, bottom-right and
		// bottom-left, hence eight values from four equal radii.
		backgroundGradient.setCornerRadii(new float[]{radius.floatValue(),radius.floatValue(),radius2.floatValue(),radius2.floatValue(),radius3.floatValue(),radius3.floatValue(),radius4.floatValue(),radius4.floatValue()});
		int pressClr = Color.parseColor(_pressColor);
		// The state list has one empty state set, so the press color applies in every state; with
		// a null mask the ripple is clipped to the gradient content layer.
		_view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{pressClr}), backgroundGradient, null));
	}
	
	
	/**
	 * Copies the text of the resultText field to the primary clip, then shows that same text in a
	 * dialog that only its OK button can close.
	 */
	public void copyResultToClipboard(final TextView _resultText) {
		((android.content.ClipboardManager)getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)))).setPrimaryClip(ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString()));
		builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		builder.setMessage(resultText.getText().toString());
		builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = builder.create();
		GradientDrawable d = new GradientDrawable(); 
		int dt = (int) (getApplicationContext().getResources().getDisplayMetrics().density);
		d.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		d.setCornerRadius(dt*10);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); 
		dialog.getWindow().setBackgroundDrawable(d);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	
	public int getResourceId(String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists in this package,
		// and callers pass that result on unchecked.
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}
	private void showWarningNotification() {
		{
			try {
				NotificationCompat.BigTextStyle notifyTxt = new NotificationCompat.BigTextStyle();
				notifyTxt.bigText(getResources().getString(getResourceId("message_warning", "string")));
				Intent notificationIntent;
				try {
					// The class name is resolved at runtime; a lookup failure is rethrown as an
					// Error, which the catch of Exception below does not stop.
					notificationIntent = new Intent(getApplicationContext(), Class.forName("pcx.tool.plus.java.DialogImageJavaMakerActivity"));
				}
				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				// NEW_TASK with CLEAR_TASK makes a tap on the notification start this screen in a
				// fresh task, discarding the activities above it.
				notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
				Context context = getApplicationContext();
				NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				// The channel id is the localized warning title, so the notification and the
				// channel created below share that id. The notification is both ongoing and
				// auto-cancel, so swiping doesn't remove it but tapping does.
				NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getResources().getString(getResourceId("title_warning", "string"))).setSmallIcon(getResourceId("ic_notification", "drawable")).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), getResourceId("ic_launcher", "drawable"))).setContentTitle(getResources().getString(getResourceId("title_warning", "string"))).setContentText(getResources().getString(getResourceId("message_warning", "string"))).setContentIntent(pendingIntent).setStyle(notifyTxt).setAutoCancel(true).setOnlyAlertOnce(false).setOngoing(true).setPriority(Notification.PRIORITY_MAX).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				// From Android O on, notifications need a channel and the channel's settings
				// decide sound and vibration; below O the builder's defaults are set instead.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(getResourceId("title_warning", "string")), getResources().getString(getResourceId("title_warning", "string")), NotificationManager.IMPORTANCE_DEFAULT);
					notificationChannel.enableVibration(true);
					notificationManager.createNotificationChannel(notificationChannel);
				}
				else {
					notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
				}
				// A fixed id means each call replaces the earlier warning notification instead of
				// adding another.
				int id = 27;
				notificationManager.notify(id, notificationBuilder.build());
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		;
	}
	/**
	 * The static accessors let code outside this class, given an instance, read the bound views
	 * and read or replace the shared builder, dialog and progress fields. Scale has only a getter,
	 * and nothing in this class assigns it, so it reads as 0 unless outside code changes it.
	 */
	public static EditText getAssetsInput(DialogImageJavaMakerActivity _instance) {
		return _instance.assetsInput;
	}
	
	public static void setProgress(DialogImageJavaMakerActivity _instance, double _value) {
		_instance.progress = _value;
	}
	
	public static void setBuilder(DialogImageJavaMakerActivity _instance, AlertDialog.Builder _value) {
		_instance.builder = _value;
	}
	
	public static void setDialog(DialogImageJavaMakerActivity _instance, AlertDialog _value) {
		_instance.dialog = _value;
	}
	
	public static double getProgress(DialogImageJavaMakerActivity _instance) {
		return _instance.progress;
	}
	
	public static EditText getNegativeLabel(DialogImageJavaMakerActivity _instance) {
		return _instance.negativeLabel;
	}
	
	public static AlertDialog getDialog(DialogImageJavaMakerActivity _instance) {
		return _instance.dialog;
	}
	
	public static EditText getPositiveLabel(DialogImageJavaMakerActivity _instance) {
		return _instance.positiveLabel;
	}
	
	public static RadioButton getByteCheckbox(DialogImageJavaMakerActivity _instance) {
		return _instance.byteCheckbox;
	}
	
	public static RadioButton getBase64Checkbox(DialogImageJavaMakerActivity _instance) {
		return _instance.base64Checkbox;
	}
	
	public static EditText getNeutralLabel(DialogImageJavaMakerActivity _instance) {
		return _instance.neutralLabel;
	}
	
	public static RadioButton getOriginalCheckbox(DialogImageJavaMakerActivity _instance) {
		return _instance.originalCheckbox;
	}
	
	public static AlertDialog.Builder getBuilder(DialogImageJavaMakerActivity _instance) {
		return _instance.builder;
	}
	
	public static double getScale(DialogImageJavaMakerActivity _instance) {
		return _instance.scale;
	}
	
	public static TextView getResultText(DialogImageJavaMakerActivity _instance) {
		return _instance.resultText;
	}
	
}
