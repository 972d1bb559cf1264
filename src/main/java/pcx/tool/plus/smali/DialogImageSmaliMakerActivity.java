/*
 * Screen for picking an image, previewing it in a styled dialog whose three button labels are
 * typed into edit fields, and showing or copying a result text. onCreate binds every view by
 * resource name, then _init styles the screen and attaches listener objects from app.core that
 * receive this activity. Those listeners reach its private state (edit fields, seek-bar value, the
 * current dialog and builder) only through the static getters and setters near the end. The picked
 * path arrives through onActivityResult and is read when the preview menu item is chosen. Every
 * dialog method overwrites the shared builder and dialog fields, so they always refer to the most
 * recently built dialog.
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
import android.graphics.Bitmap;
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

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import app.core.AppInitializer;
import app.core.ConverterClickListener21;
import app.core.FileClickListener3;
import app.core.SavedClickListener28;
import app.core.CopyClickListener29;
import app.core.ClearClickListener29;
import app.core.ShareClickListener28;
import app.core.SeekBarChangeListener12;
import app.core.UriPathResolver;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

public class DialogImageSmaliMakerActivity extends Activity {
	
	/**
	 * Empty until a pick succeeds in onActivityResult; the preview decodes whatever it holds,
	 * including this empty string.
	 */
	private String selectedPath = "";
	/**
	 * Written and read only through the static setValue and getValue, not by this class's own
	 * methods.
	 */
	private double value = 0;
	
	private LinearLayout layout;
	private Button converterButton;
	private EditText assetsEdit;
	private SharedPreferences preferences;
	private ImageView fileImage;
	private TextView resultText;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private SeekBar seekBar;
	private TextView developerText;
	private Button savedButton;
	/**
	 * Shared by every dialog this class builds and exposed through static accessors, so after any
	 * dialog opens these hold that dialog, replacing the previous one.
	 */
	private AlertDialog.Builder builder;
	private AlertDialog dialog;
	private EditText openEdit;
	private EditText yesEdit;
	private EditText noEdit;
	private EditText neutralEdit;
	
	/**
	 * bindViews must run before _init: _init dereferences the bound views and the preferences
	 * field, which are null until then.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(_savedInstanceState);
		setContentView(getResourceId("activity_dialog_image_smali", "layout"));
		bindViews(_savedInstanceState);
		_init();
		
	}
	
	/**
	 * Reads the "mode" preferences file loaded in bindViews, while applyOrientation reads the
	 * default preferences, so the two settings live in different files.
	 */
	private void _init() {
        applyOrientation();
		
		getActionBar().setTitle(getResources().getString(getResourceId("dialog_image_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    	developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
    	// The color comes from a Base64-encoded string parsed at runtime; Color.parseColor throws
    	// IllegalArgumentException if the decoded text is not a valid color.
    	developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
    	developerText.setSelected(true);
		
		// When the stored flag matches the expected encoded value, the system wallpaper drawable
		// fills the root layout; any other value, including the missing-key default "", falls back
		// to a fixed color.
		if (preferences.getString(new String(Base64.decode("bmlnaHQ=", 0)),"").equals(new String(Base64.decode("dHJ1ZQ==", 0)))) {
			Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable(); layout.setBackgroundDrawable(wallpaperDrawable);
		} else { layout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", 0)))); }
		
		// All five buttons get the same two-color gradient, a 20-pixel corner radius and the same
		// ripple color.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");

		// Each listener is handed this activity and works with it through the static accessors
		// below.
		converterButton.setOnClickListener(new ConverterClickListener21(this));
		fileImage.setOnClickListener(new FileClickListener3(this));
		savedButton.setOnClickListener(new SavedClickListener28(this));
		copyButton.setOnClickListener(new CopyClickListener29(this));
		clearButton.setOnClickListener(new ClearClickListener29(this));
		shareButton.setOnClickListener(new ShareClickListener28(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener12(this));
		
	}

	    /**
	     * Runs from _init and again from every onStart, so a changed setting takes effect when the
	     * screen returns to the foreground.
	     */
	    private void applyOrientation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The "false" default matches none of "0", "1" or "2", so with no saved value the
        // orientation request is left unchanged.
        String value = prefs.getString("orientation", "false");
        if ("0".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(value)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    /**
     * Invoked only from Warning, after the warning dialog has been shown.
     */
    private void showWarningNotification() {
        try {
            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Intent _intent = new Intent(getApplicationContext(), DialogImageSmaliMakerActivity.class);
            PendingIntent pendingIntent;
            // Tapping the notification starts this activity as the root of a fresh task, clearing
            // whatever task held it before.
            _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, _intent, 0);
            final Context context = (Context) getApplicationContext();
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // The channel id and the channel name are both the localized warning title.
            final String channelId = getResources().getString(getResourceId("title_warning", "string"));
            final String channelName = getResources().getString(getResourceId("title_warning", "string"));
            final NotificationCompat.Builder builder = new NotificationCompat.Builder((Context) context, (String) channelId).setSmallIcon(getResourceId("ic_notification", "drawable")).setLargeIcon(BitmapFactory.decodeResource(getResources(), getResourceId("ic_launcher", "drawable"))).setContentTitle((CharSequence) getResources().getString(getResourceId("title_warning", "string"))).setContentText((CharSequence) getResources().getString(getResourceId("message_warning", "string"))).setContentIntent(pendingIntent).setStyle((NotificationCompat.Style) bigTextStyle).setAutoCancel(true).setOnlyAlertOnce(false).setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // From API 26 a notification needs a channel. Creating a channel whose id already
            // exists does not create a duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                // 7 is DEFAULT_SOUND (1) | DEFAULT_VIBRATE (2) | DEFAULT_LIGHTS (4), the
                // pre-channel way to get sound, vibration and lights.
                builder.setDefaults(7);
            }
            // The fixed id 27 means each call replaces the earlier warning notification instead of
            // adding another.
            notificationManager.notify(27, builder.build());
        } catch (final Exception ex) {
            // Any failure is only printed, so the warning dialog already on screen is unaffected.
            ex.printStackTrace();
        }
    }
	 /**
	  * Every view is found by name through getResourceId. A name with no matching id gives 0, and
	  * findViewById then returns null, so the field stays null.
	  */
	 private void bindViews(Bundle savedInstanceState) {
	 	copyButton = (Button) findViewById(getResourceId("copy", "id"));
        fileImage = (ImageView) findViewById(getResourceId("file", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        assetsEdit = (EditText) findViewById(getResourceId("assets", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        openEdit = (EditText) findViewById(getResourceId("openEdt", "id"));
        noEdit = (EditText) findViewById(getResourceId("noButton", "id"));
        converterButton = (Button) findViewById(getResourceId("converter", "id"));
        yesEdit = (EditText) findViewById(getResourceId("yesButton", "id"));
        developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        neutralEdit = (EditText) findViewById(getResourceId("neutralButton", "id"));
        // Private file named "mode"; _init reads a display flag from it.
        preferences = getSharedPreferences("mode", Activity.MODE_PRIVATE);
        layout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	 }

	/**
	 * All four corners share one radius, in pixels, not dp. The stroke color is used only as the
	 * ripple color, not as an outline.
	 */
	public void styleButton(final View view, final String upperC, final String bottomC, final double radius, final String strokeC)
    	{
        Double a = new Double(radius);
        Double b = new Double(radius);
        Double c = new Double(radius);
        Double d = new Double(radius);
        GradientDrawable gd = new GradientDrawable();
        int[] color = {
            Color.parseColor(upperC), Color.parseColor(bottomC)
        };
        // With RIGHT_LEFT the gradient runs from the right edge to the left, so upperC sits at the
        // right and bottomC at the left.
        gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, color);
        // Eight values, an x/y pair per corner, starting at top-left and going clockwise. For
        // example, radius 20 gives 20 px on both axes of every corner.
        gd.setCornerRadii(new float[]{
            a.floatValue(), a.floatValue(), b.floatValue(), b.floatValue(), c.floatValue(), c.floatValue(), d.floatValue(), d.floatValue()
        });
        // A state-set array holding one empty state matches every state, so the ripple always uses
        // strokeC. A null mask bounds the ripple by the gradient content.
        view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{
            Color.parseColor(strokeC)
        }), gd, null));
    	}

	// Resources are looked up by name at runtime
	public int getResourceId(String name, String type) {
		// getIdentifier returns 0 when nothing of that name and type exists in this package.
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}

	/**
	 * Only the preview item is consumed here; every other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		switch (_item.getItemId()) {
			case R.id.preview:
                    builder = new AlertDialog.Builder(this);
    	 builder.setTitle(getResources().getString(getResourceId("preview", "string")));
    	final ImageView imageViewReference = new ImageView(DialogImageSmaliMakerActivity.this); try { 
    		// A decoding exception is printed and the dialog still opens with an empty image view,
    		// for instance when no file has been picked yet.
    		Bitmap decodedFile = UriPathResolver.decodeBitmap(selectedPath, 1024, 1024); 
    		imageViewReference.setImageBitmap(decodedFile); }
    		catch (Exception e) { e.printStackTrace(); } 
    		imageViewReference.setAdjustViewBounds(true); builder.setView(imageViewReference);
    	// All three buttons have null listeners, so any of them just closes the dialog. Their
    	// labels are whatever the three edit fields hold at that moment.
    	builder.setPositiveButton(yesEdit.getText().toString(), null); 
    	builder.setNegativeButton(noEdit.getText().toString(), null); 
    	builder.setNeutralButton(neutralEdit.getText().toString(), null);
    	dialog = builder.create();
    	GradientDrawable dialogBackgroundDrawable = new GradientDrawable();
    	// Density is truncated before scaling: density 2.75 becomes 2, giving a 20-px corner. The
    	// decor view is made transparent so the rounded drawable's corners show, and since the
    	// dialog can't be cancelled, only its buttons close it.
    	int roundCorner = (int) getApplicationContext().getResources().getDisplayMetrics().density; dialogBackgroundDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0)))); dialogBackgroundDrawable.setCornerRadius(roundCorner * 10); dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style"); dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); dialog.getWindow().setBackgroundDrawable(dialogBackgroundDrawable); dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show();
    	return true;
			default:
			
			break;
		}
		return super.onOptionsItemSelected(_item);
	}

	/**
	 * The menu resource is found by name, while onOptionsItemSelected matches the preview item by
	 * its compiled R.id.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), _menu);
		return true;
	}

	/**
	 * The wrapped context becomes the base context, so getResourceId and every later resource
	 * lookup go through the chosen language.
	 */
	@Override
    protected void attachBaseContext(final Context base) {
        String lang = LocaleContextWrapper.getLanguage(base);
        super.attachBaseContext(LocaleContextWrapper.wrap(base, lang));
    }

   /**
    * The orientation is requested before super.onStart, so it is in place before the activity
    * becomes visible.
    */
   @Override
   protected void onStart() { 
        applyOrientation();
        super.onStart(); }

	/**
	 * The up arrow simply closes this screen instead of navigating to a parent activity.
	 */
	@Override
	public boolean onNavigateUp() {
		finish();
		return true;
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		switch (_requestCode) {
			// Request 100 is the file picker. Only RESULT_OK is handled. Every picked item is
			// resolved to a path, but only the first one is kept as selectedPath.
			case 100: if (_resultCode == Activity.RESULT_OK) { ArrayList<String> _filePath = new ArrayList<>(); 
				// Multiple selection arrives as ClipData, one item per file; a single pick arrives
				// as getData. If _data is null the list stays empty and selectedPath keeps its old
				// value. Three picked files give three resolved paths, and only the first is kept.
				if (_data != null) { if (_data.getClipData() != null) {
				for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
				ClipData.Item _item = _data.getClipData().getItemAt(_index);
				_filePath.add(UriPathResolver.resolve(getApplicationContext(), _item.getUri()));
				} } else { _filePath.add(UriPathResolver.resolve(getApplicationContext(), _data.getData()));
				} } if (!_filePath.isEmpty()) selectedPath = _filePath.get(0); } break;
			 default:break;}
	}
	/**
	 * The text copied and shown always comes from the resultText field, whichever view is passed
	 * in.
	 */
	public void copyText(final TextView _text) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", 0)));
		// The clip's label and the system service name both come from the same encoded string.
		ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", 0)), resultText.getText().toString());
		clipboard.setPrimaryClip(clip);
		// After the copy, a confirmation dialog shows the copied text with one OK button.
		builder = new AlertDialog.Builder(DialogImageSmaliMakerActivity.this);
		builder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		builder.setMessage(resultText.getText().toString());
		builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null);
		dialog = builder.create();
		GradientDrawable dialogBackgroundDrawable = new GradientDrawable();
		// The corner radius is the integer part of the display density times 10, the same rounded,
		// non-cancelable style the preview dialog uses.
		int roundCorner = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		dialogBackgroundDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0))));
		dialogBackgroundDrawable.setCornerRadius(roundCorner * 10);
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(dialogBackgroundDrawable);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Static accessors let listener classes outside this one reach private fields. Each takes the
	 * activity instance explicitly and simply reads or writes the field.
	 */
	public static EditText getAssetsEdit(DialogImageSmaliMakerActivity instance) {
		return instance.assetsEdit;
	}

	/**
	 * Replacing the builder or dialog here affects the accessors below and is overwritten by the
	 * next dialog this class builds.
	 */
	public static void setBuilder(DialogImageSmaliMakerActivity instance, AlertDialog.Builder builder) {
		instance.builder = builder;
	}

	public static void setDialog(DialogImageSmaliMakerActivity instance, AlertDialog dialog) {
		instance.dialog = dialog;
	}

	public static AlertDialog getDialog(DialogImageSmaliMakerActivity instance) {
		return instance.dialog;
	}

	public static EditText getOpenEdit(DialogImageSmaliMakerActivity instance) {
		return instance.openEdit;
	}

	public static AlertDialog.Builder getBuilder(DialogImageSmaliMakerActivity instance) {
		return instance.builder;
	}

	/**
	 * The seek bar's listener stores value through setValue. It starts at 0.
	 */
	public static double getValue(DialogImageSmaliMakerActivity instance) {
		return instance.value;
	}

	public static void setValue(DialogImageSmaliMakerActivity instance, double value) {
		instance.value = value;
	}

	public static EditText getYesEdit(DialogImageSmaliMakerActivity instance) {
		return instance.yesEdit;
	}
	
	public static EditText getNoEdit(DialogImageSmaliMakerActivity instance) {
		return instance.noEdit;
	}

	public static EditText getNeutralEdit(DialogImageSmaliMakerActivity instance) {
		return instance.neutralEdit;
	}
	
	/**
	 * Acts only on views tagged exactly "Warning". A null or any other tag does nothing.
	 */
	public void Warning(View _view) {
		
		String tag = (String) _view.getTag();
		if ((tag != null)) { switch (tag) {
			case "Warning": builder = new AlertDialog.Builder(DialogImageSmaliMakerActivity.this); 
				builder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				builder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
				builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")), null); 
				dialog = builder.create(); 
				GradientDrawable dialogBackgroundDrawable = new GradientDrawable(); 
				int roundCorner = (int) getApplicationContext().getResources().getDisplayMetrics().density; 
				dialogBackgroundDrawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", 0)))); 
				dialogBackgroundDrawable.setCornerRadius(roundCorner * 10);
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); 
				dialog.getWindow().setBackgroundDrawable(dialogBackgroundDrawable); 
				// The dialog is shown before the notification is posted, and a failure in the
				// notification code is caught inside showWarningNotification.
				dialog.setCanceledOnTouchOutside(false); dialog.setCancelable(false); dialog.show(); showWarningNotification();
				
				default: break; }}}
				/**
				 * Gives listeners the result view, the same view whose text copyText puts on the
				 * clipboard.
				 */
				public static TextView getResultText(DialogImageSmaliMakerActivity instance) {
				return instance.resultText;}
	}
