/*
 * Shows a screen with a text field, three radio buttons, a seek bar and five styled buttons, whose
 * handlers live in separate listener classes that reach back into this activity through the static
 * accessors. onCreate loads a layout looked up by name, bindViews finds every view the same way,
 * and setupUi then styles those views and attaches the listeners, so bindViews must run first. The
 * options menu previews the typed title as a custom toast, a view tagged "Warning" opens an alert
 * dialog and posts a notification, and copyResultToClipboard copies the result text and shows it
 * in a dialog. The builder and dialog fields are shared: each dialog path replaces them, and the
 * listeners can read or replace them through the static getters and setters.
 */
package pcx.tool.plus.java;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import app.core.ConverterClickListener14;
import app.core.OriginalCheckedListener6;
import app.core.Base64CheckedListener6;
import app.core.ByteCheckedListener6;
import app.core.SavedClickListener20;
import app.core.CopyClickListener21;
import app.core.ClearClickListener21;
import app.core.ShareClickListener20;
import app.core.SeekBarChangeListener7;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;

/**
 * Fields stay private; the listener classes reach several of them only through the static get/set
 * methods below, each taking the activity explicitly.
 */
public class ToastJavaMakerActivity extends Activity  {
	
    private EditText titleEdit;
    
    private TextView resultText;
    
    private RadioButton originalRadio;
    
    private RadioButton base64Radio;
    
    private RadioButton byteRadio;
    
    private Button converterButton;
    
    private Button savedButton;
    
    private SeekBar seekBar;
    
    private Button copyButton;
    
    private Button clearButton;
    
    private Button shareButton;
    
    /**
     * Starts at 0 and is changed only through setSeekProgress; getSeekProgress reads it back.
     */
    private double seekProgress = 0 ;

	/**
	 * A private preferences file named "mode", separate from the default shared preferences that
	 * applyOrientation reads; setupUi reads one key from it to choose the background.
	 */
	private SharedPreferences prefs;
	
	private LinearLayout layout ;
	
	private TextView developerText ;
	
	/**
	 * Null until Warning, copyResultToClipboard or setBuilder assigns it; each of those calls
	 * replaces the previous builder.
	 */
	private AlertDialog.Builder builder ;

	private AlertDialog dialog ;
	
	private double lastProgress = 0;
    
    /**
     * Each static accessor just returns or assigns the field, with no null check, so callers see
     * null if bindViews has not run yet.
     */
    public static EditText getTitleEdit(final ToastJavaMakerActivity activity) {
        return activity.titleEdit ;
    }

    public static void setSeekProgress(final ToastJavaMakerActivity activity, final double value) {
        activity.seekProgress = value ;
    }

    public static void setBuilder(final ToastJavaMakerActivity activity, final AlertDialog.Builder value) {
        activity.builder = value ;
    }

    public static void setDialog(final ToastJavaMakerActivity activity, final AlertDialog value) {
        activity.dialog = value ;
    }

    public static double getSeekProgress(final ToastJavaMakerActivity activity) {
        return activity.seekProgress ;
    }

    public static AlertDialog getDialog(final ToastJavaMakerActivity activity) {
        return activity.dialog ;
    }

    public static RadioButton getByteRadio(final ToastJavaMakerActivity activity) {
        return activity.byteRadio ;
    }

    // Metode pembantu: terapkan orientasi layar dari preferensi
    private void applyOrientation() {
        // The stored value is compared with the codes "0", "1" and "2"; the default "false" or any
        // other value matches none of them, so the requested orientation is left unchanged.
        String mode = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("orientation", "false");
        if ("0".equals(mode)) {
            // BEHIND makes the screen follow the orientation of the activity directly beneath it
            // in the stack.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        } else if ("1".equals(mode)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("2".equals(mode)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    
    private void setupUi() {
    	applyOrientation();
        // getActionBar must return an action bar, so this needs a theme that has one; otherwise
        // this line throws NullPointerException.
        getActionBar().setTitle(getResources().getString(getResourceId("toast_maker", "string")));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        developerText.setTextSize(20);
        developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
        // The color string is Base64-decoded and passed to Color.parseColor, so the decoded text
        // must be a valid #RRGGBB or #AARRGGBB value, or parseColor throws
        // IllegalArgumentException.
        developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        // Marquee scrolling runs only while the view is selected, so this call is what starts the
        // scrolling.
        developerText.setSelected(true);
        // Both the key and the expected value are Base64-decoded; only an exact match shows the
        // device wallpaper, while a missing key gives "" and falls through to the solid color.
        if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
        	Drawable background = WallpaperManager.getInstance(this).getDrawable();
		    layout.setBackgroundDrawable(background);
        } else {
        	layout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
        }
        // All five buttons get the same right-to-left red/blue gradient with 20px corners and a
        // white ripple.
        setRippleBackground(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        setRippleBackground(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        setRippleBackground(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        setRippleBackground(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        setRippleBackground(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
        // Each listener receives this activity so it can use the static accessors above.
        converterButton.setOnClickListener(new ConverterClickListener14(this));
        originalRadio.setOnCheckedChangeListener(new OriginalCheckedListener6(this));
        base64Radio.setOnCheckedChangeListener(new Base64CheckedListener6(this));
        byteRadio.setOnCheckedChangeListener(new ByteCheckedListener6(this));
        savedButton.setOnClickListener(new SavedClickListener20(this));
        copyButton.setOnClickListener(new CopyClickListener21(this));
        clearButton.setOnClickListener(new ClearClickListener21(this));
        shareButton.setOnClickListener(new ShareClickListener20(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener7(this));
	}

    // Metode pembantu: tampilkan notifikasi peringatan
    private void showWarningNotification() {
    	// Any exception while building or posting the notification is caught and only printed, so
    	// a missing resource here does not break the Warning dialog already shown.
    	try {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
            Intent openIntent = new Intent(getApplicationContext(), ToastJavaMakerActivity.class);
            // NEW_TASK together with CLEAR_TASK makes a tap on the notification start this
            // activity in a fresh task and clear whatever that task held.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent openPendingIntent = PendingIntent.getActivity(
                    getApplicationContext(), 0, openIntent, 0);

            Context context = getApplicationContext();
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id and the visible channel name are both taken from the current locale's
            // title string.
            String channelId = getResources().getString(getResourceId("title_warning", "string"));
            String channelName = getResources().getString(getResourceId("title_warning", "string"));

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(getResourceId("ic_notification", "drawable"))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            getResourceId("ic_launcher", "drawable")))
                    .setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
                    .setContentText(getResources().getString(getResourceId("message_warning", "string")))
                    .setContentIntent(openPendingIntent)
                    .setStyle(bigStyle)
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(false)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // A fixed id means each call replaces the previous warning notification instead of
            // adding another.
            int notificationId = 27;
            // On API 26 and later, sound and vibration come from the channel, which must exist
            // before notify; calling createNotificationChannel again with an existing id keeps the
            // user's settings. Older versions take these from setDefaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(true);
                manager.createNotificationChannel(channel);
            } else {
                builder.setDefaults((Notification.DEFAULT_SOUND |
                        Notification.DEFAULT_VIBRATE |
                        Notification.DEFAULT_LIGHTS));
            }
            manager.notify(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static RadioButton getBase64Radio(final ToastJavaMakerActivity activity) {
        return activity.base64Radio ;
    }

    public static RadioButton getOriginalRadio(final ToastJavaMakerActivity activity) {
        return activity.originalRadio ;
    }

    public static AlertDialog.Builder getBuilder(final ToastJavaMakerActivity activity) {
        return activity.builder ;
    }

    public static double getLastProgress(final ToastJavaMakerActivity activity) {
        return activity.lastProgress ;
    }

    /**
     * Dapatkan referensi TextView hasil konversi.
     *
     * @return TextView hasil konversi
     */
    public static TextView getResultText(final ToastJavaMakerActivity activity) {
        return activity.resultText ;
    }
    
    private void bindViews(Bundle savedInstanceState) {
		// Every view is resolved by name; an unknown name yields identifier 0, which matches no
		// view, so the null only shows up later when setupUi uses that field.
		copyButton = (Button) findViewById(getResourceId("copy", "id"));
        clearButton = (Button) findViewById(getResourceId("clear", "id"));
        shareButton = (Button) findViewById(getResourceId("share", "id"));
        titleEdit = (EditText) findViewById(getResourceId("title", "id"));
        savedButton = (Button) findViewById(getResourceId("saved", "id"));
        resultText = (TextView) findViewById(getResourceId("result", "id"));
        seekBar = (SeekBar) findViewById(getResourceId("seekBar", "id"));
        byteRadio = (RadioButton) findViewById(getResourceId("ckb_byte", "id"));
        converterButton = (Button) findViewById(getResourceId("converter", "id"));
        base64Radio = (RadioButton) findViewById(getResourceId("ckb_base64", "id"));
        developerText = (TextView) findViewById(getResourceId("PCDeveloper", "id"));
        originalRadio = (RadioButton) findViewById(getResourceId("ckb_original", "id"));
        // Must be assigned here because setupUi reads it straight after bindViews returns.
        prefs = getSharedPreferences("mode", Activity.MODE_PRIVATE);
        layout = (LinearLayout) findViewById(getResourceId("linearLayout", "id"));
	}
    
    public void Warning(View view) {
        // A tag that is not a String throws ClassCastException here; a null tag, or any tag other
        // than "Warning", does nothing.
        String viewTag = (String) view.getTag();
        if (viewTag != null) {
            String viewId = viewTag;
            switch (viewId) {
                case "Warning":
                    // Replaces the shared builder and dialog fields, so listeners calling
                    // getBuilder or getDialog afterwards get this dialog.
                    builder = new AlertDialog.Builder(this);
                	
                	builder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
                	
                	builder.setMessage(getResources().getString(getResourceId("message_warning", "string")));
                	
                	builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),(DialogInterface.OnClickListener)null);
                	
                	dialog = builder.create();
                	
                	GradientDrawable gd = new GradientDrawable();
                	
                	// Corner radius scaled by the screen density
                	int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
                	gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
                	gd.setCornerRadius(density *10);
                	
                	// Set before show so the named animation style applies when the window opens;
                	// an unknown style name gives 0.
                	dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
                	// Set the background of the message dialog to be transparent
                	dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                	
                	dialog.getWindow().setBackgroundDrawable(gd);
                	// Outside taps and the back key cannot close it; only the positive button can,
                	// and its null listener simply lets the default dismissal happen.
                	dialog.setCanceledOnTouchOutside(false);
                	dialog.setCancelable(false);
                	dialog.show();
                	
                	// Runs on every Warning tap, after the dialog is already on screen.
                	showWarningNotification();
                    break;
            }
        }
    }
    
    /**
	 * Metode pembantu: ambil resource id berdasarkan nama dan tipe.
	 *
	 * @param name nama resource.
	 * @param type tipe resource.
	 * @return identifier resource.
	 */
	public int getResourceId(String name, String type) {
	    // Resolved at runtime through getIdentifier against the possibly locale-wrapped base
	    // context; an unknown name or type returns 0, which calls such as getString or
	    // setContentView reject with Resources.NotFoundException.
	    return getBaseContext().getResources().getIdentifier(name, type, 
	    	getBaseContext().getPackageName());
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping happens before the activity uses any resources, so strings resolve in the
		// language that LocaleContextWrapper reports for this context.
		super.attachBaseContext(LocaleContextWrapper.wrap(base, LocaleContextWrapper.getLanguage(base)));
	}

    // Fungsi utama: inisialisasi UI, binding view, dan setup listener.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is inflated.
        AppInitializer.init(this, "fn.android.studip");
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("activity_toast_java_maker", "layout"));
        // The order matters: the layout must exist before views are found, and views must be bound
        // before setupUi styles them and adds the listeners.
        bindViews(savedInstanceState);
        setupUi();
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
	    return true;
	}
    
    @Override
    public boolean onNavigateUp() {
        // Up navigation only finishes this activity; no parent activity is started.
        finish();
        return true;
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        // Menu item that shows the title as a toast
	        case R.id.preview :
			// Shows the current title text; the 5 becomes the elevation of the toast border, not a
			// duration.
			showCustomToast(titleEdit.getText().toString(), 5);
	            return true;
	        default :
	            return super.onOptionsItemSelected(item);
    	}
	}
	
    //On Start
    @Override
    protected void onStart() {
        // Reapplied on each start, so an orientation preference changed elsewhere takes effect
        // when the user comes back.
        applyOrientation();
        super.onStart();
    }
    
    public void setRoundedBackground(View _view, String _color, double _corner) {
    	// Every corner gets the same radius, written twice (x and y) into the eight-value radii
    	// array; for example 8 gives {8,8,8,8,8,8,8,8} in pixels.
    	Double[] cr = {0d, 0d, 0d, 0d};
        cr[0] = _corner;
        cr[1] = _corner;
        cr[2] = _corner;
        cr[3] = _corner;
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(_color));
        gd.setCornerRadii(new float[]{cr[0].floatValue(), cr[0].floatValue(), cr[1].floatValue(), cr[1].floatValue(), cr[2].floatValue(), cr[2].floatValue(), cr[3].floatValue(), cr[3].floatValue()});
        _view.setBackground(gd);
    }

    
    public void setRippleBackground(View _view, String _colorPrimary, String _colorSecondary, double _corner, String _colorRipple) {
        Double[] cr = {0d, 0d, 0d, 0d};
        GradientDrawable gd = new GradientDrawable();
        int colorStart = Color.parseColor(_colorPrimary);
		int colorEnd = Color.parseColor(_colorSecondary);
		// RIGHT_LEFT puts the primary color at the right edge and the secondary color at the left.
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {colorStart, colorEnd});
        cr[0] = _corner;
        cr[1] = _corner;
        cr[2] = _corner;
        cr[3] = _corner;
        gradientDrawable.setCornerRadii(new float[]{cr[0].floatValue(), cr[0].floatValue(), cr[1].floatValue(), cr[1].floatValue(), cr[2].floatValue(), cr[2].floatValue(), cr[3].floatValue(), cr[3].floatValue()});
        // A single empty state set matches every state, so the ripple has one color whether the
        // view is pressed, focused or idle.
        android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_colorRipple)});
		// With no mask layer, the ripple is clipped to the gradient content; RippleDrawable
		// requires API 21 or newer.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
        _view.setBackground(rippleDrawable);
    }

    
    @Deprecated
    @SuppressWarnings("deprecation")
    public void showCustomToast(String _text, double _cornerRadius) {
        // Inflated with a null parent, so the root element's layout params from the XML are not
        // applied.
        View layout = getLayoutInflater().inflate(getResourceId("custom_toast", "layout"), null);
        LinearLayout linear = (LinearLayout) layout.findViewById(getResourceId("border", "id"));
        setRoundedBackground(linear, "#ff0077ff", 8);
        // The double is cast to int and then to float, so 5.7 gives an elevation of 5f.
        linear.setElevation((float)(int)_cornerRadius);
        setRoundedBackground((LinearLayout) layout.findViewById(getResourceId("border_content", "id")), "#ffffffff", 8);
        linear.setElevation((float)(int)_cornerRadius);
        ImageView image = (ImageView) layout.findViewById(getResourceId("imageView", "id"));
        image.setImageResource(getResourceId("ic_toast", "drawable"));
        // The tint color is Base64-decoded like the other colors and must parse as a color string.
        image.setColorFilter(Color.parseColor(new String(Base64.decode("I2ZmMDA3N2Zm", Base64.DEFAULT))));
        TextView text = (TextView) layout.findViewById(getResourceId("textView", "id"));
        text.setText(_text
        );
        // makeText supplies an empty toast whose content setView replaces with the inflated
        // layout; setView is the deprecated call that the annotations above cover.
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    
    public void copyResultToClipboard(TextView _to) {
    	((android.content.ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)))).setPrimaryClip(android.content.ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString()));
		// Replaces the shared builder and dialog just as Warning does, and the dialog repeats the
		// copied text as its message.
		builder = new AlertDialog.Builder(this);
		
		builder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		
		builder.setMessage(resultText.getText().toString());
		
		builder.setPositiveButton(getResources().getString(getResourceId("button_okay", "string")),(DialogInterface.OnClickListener)null);
		
        dialog = builder.create();
        
        GradientDrawable gd = new GradientDrawable();
        
        // Corner radius scaled by the screen density
        int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
        gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        // The same int-truncated density rule as in Warning applies, for example 3 × 10 = 30px on
        // a density-3 screen.
        gd.setCornerRadius(density *10);
        
        dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
        // Set the background of the message dialog to be transparent
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        
        dialog.getWindow().setBackgroundDrawable(gd);
        dialog.setCanceledOnTouchOutside(false);
        // Like the warning dialog, this one closes only through its positive button.
        dialog.setCancelable(false);
        dialog.show();
    }
}
