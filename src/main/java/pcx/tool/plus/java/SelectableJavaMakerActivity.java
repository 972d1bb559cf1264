/*
 * Builds a screen whose views are looked up by resource name, styled in code, and wired to
 * listener objects from the core package, each of which is given this activity. Creation runs in a
 * fixed order: attachBaseContext wraps the context in the saved language, onCreate inflates the
 * layout, bindViews fills the view fields, and setupUi applies orientation, colors and listeners.
 * Public static accessors let outside code read the views, radio buttons and progress values, and
 * set progress and the dialog fields. The Warning handler, the preview menu item and copyResult
 * each build a rounded, non-cancelable AlertDialog into the shared dialogBuilder and dialog
 * fields, so those fields hold the most recently built dialog.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.core.AppInitializer;
import core.ConverterClickListener;
import core.OriginalCheckListener;
import core.Base64CheckListener;
import core.ByteCheckListener;
import core.SavedClickListener;
import core.CopyClickListener;
import core.ClearClickListener;
import core.ShareClickListener;
import core.SeekBarChangeListener;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

public class SelectableJavaMakerActivity extends Activity {
	
	private double saved_progress = 0;
	/**
	 * The class only stores and returns progress; it changes solely through the static
	 * setProgress.
	 */
	private double progress = 0;
	
	
	private EditText title;
	private TextView result;
	private EditText idEdt;
	
	/**
	 * Each static accessor takes the activity explicitly and reads or writes one private field, so
	 * code outside the class can reach that state without instance methods.
	 */
	public static EditText getTitleEdit(SelectableJavaMakerActivity activity) {
		return activity.title;
        }

        public static void setProgress(SelectableJavaMakerActivity activity, double value) {
		activity.progress = value;
        }

        public static void setDialogBuilder(SelectableJavaMakerActivity activity, AlertDialog.Builder builder) {
		activity.dialogBuilder = builder;
        }

        public static void setDialog(SelectableJavaMakerActivity activity, AlertDialog dialog) {
		activity.dialog = dialog;
        }

        public static TextView getResultView(SelectableJavaMakerActivity activity) {
		return activity.result;
        }

        public static double getProgress(SelectableJavaMakerActivity activity) {
		return activity.progress;
        }

        public static AlertDialog getDialog(SelectableJavaMakerActivity activity) {
		return activity.dialog;
        }

        public static RadioButton getOriginalRadio(SelectableJavaMakerActivity activity) {
		return activity.originalRadio;
        }

        public static RadioButton getBase64Radio(SelectableJavaMakerActivity activity) {
		return activity.base64Radio;
        }

        public static RadioButton getByteRadio(SelectableJavaMakerActivity activity) {
		return activity.byteRadio;
        }

        public static AlertDialog.Builder getDialogBuilder(SelectableJavaMakerActivity activity) {
		return activity.dialogBuilder;
        }

        public static double getSavedProgress(SelectableJavaMakerActivity activity) {
		return activity.saved_progress;
        }

        public static EditText getIdEdit(SelectableJavaMakerActivity activity) {
		return activity.idEdt;
        }
	private SeekBar seekBar;
	private RadioButton byteRadio;
	private RadioButton originalRadio;
	private RadioButton base64Radio;
	private Button converterButton;
	private Button savedButton;
	private Button copyButton;
	private Button clearButton;
	private Button shareButton;
	private SharedPreferences prefs;
	private LinearLayout rootLayout;
	private TextView developerText;

	private void applyOrientation() {
		// The default "false" matches no branch, so the orientation is left as the manifest or
		// system sets it.
		String orientation = PreferenceManager.getDefaultSharedPreferences(this).getString("orientation", "false");
		
		// The string values map to request codes: "0" takes the orientation of the activity
		// beneath, "1" forces portrait and "2" forces landscape. Any other stored value leaves the
		// request unchanged.
		if ("0".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
            } else if ("1".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if ("2".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
	}

	/**
	 * Runs after bindViews, because every view field used here is assigned there and would still
	 * be null otherwise.
	 */
	private void setupUi() {
		applyOrientation();
		
		// getActionBar assumes the theme provides an action bar; the title is resolved by name
		// through getResourceId.
		getActionBar().setTitle(getResources().getString(getResourceId("selectable_maker", "string")));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		developerText.setTextSize(20);
		developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		developerText.setText(getResources().getString(getResourceId("message_warning", "string")));
		developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		// A marquee ellipsis only scrolls while the view is selected, so this call is what starts
		// the scrolling text.
		developerText.setSelected(true);
		
		// Both the preference key and the compared value are stored Base64-encoded and decoded at
		// run time. On a match the current wallpaper drawable becomes the root background;
		// otherwise a fixed color decoded the same way is used.
		if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			Drawable wallpaper = WallpaperManager.getInstance(this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaper);
       } else {
			int color = Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT)));
			rootLayout.setBackgroundColor(color);
		}
		
		// All five buttons share one style: a red-to-blue gradient, 20 px corners and a white
		// ripple.
		styleButton(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		styleButton(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
		
		// Each listener is constructed with this activity, which is how they can reach its state
		// through the static accessors above.
		converterButton.setOnClickListener(new ConverterClickListener(this));
		originalRadio.setOnCheckedChangeListener(new OriginalCheckListener(this));
		base64Radio.setOnCheckedChangeListener(new Base64CheckListener(this));
		byteRadio.setOnCheckedChangeListener(new ByteCheckListener(this));
		savedButton.setOnClickListener(new SavedClickListener(this));
		copyButton.setOnClickListener(new CopyClickListener(this));
		clearButton.setOnClickListener(new ClearClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
	}

	/**
	 * Posts a high-priority notification carrying the warning text; tapping it reopens this
	 * activity. Any exception is caught and printed, so a notification failure never escapes into
	 * the caller.
	 */
	private void showWarningNotification() {
		try {
			NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
			bigStyle.bigText(getResources().getString(getResourceId("message_warning", "string")));
			
			Context context = getApplicationContext();
			Class<?> targetClass;
			try {
				// A missing class is turned into an Error rather than a checked exception, so it
				// is not swallowed by the outer catch of Exception.
				targetClass = Class.forName("pcx.tool.plus.java.SelectableJavaMakerActivity");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Intent clickIntent = new Intent(context, targetClass);
			// NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
			// makes a tap discard the existing task and start a fresh instance.
			clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			
			PendingIntent pendingIntent = PendingIntent.getActivity(
				getApplicationContext(), 0, clickIntent, 0);
			
			Context appContext = getApplicationContext();
			NotificationManager notificationManager = (NotificationManager)
				appContext.getSystemService(Context.NOTIFICATION_SERVICE);
			
			// The same string resource serves as both the channel id and its visible name.
			String channelId = getResources().getString(getResourceId("title_warning", "string"));
			CharSequence channelTitle = getResources().getString(getResourceId("title_warning", "string"));
			
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
				.setSmallIcon(getResourceId("ic_notification", "drawable"))
				.setLargeIcon(BitmapFactory.decodeResource(
					getResources(), getResourceId("ic_launcher", "drawable")))
				.setContentTitle(getResources().getString(getResourceId("title_warning", "string")))
				.setContentText(getResources().getString(getResourceId("message_warning", "string")))
				.setContentIntent(pendingIntent)
				.setStyle(bigStyle)
				.setAutoCancel(true)
				.setOnlyAlertOnce(false)
				.setOngoing(true)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			
			// From API 26 a notification is shown only on an existing channel, and that channel's
			// importance and vibration replace the builder's priority and sound. Older versions
			// instead take defaults for sound, vibration and lights from the builder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel(
					channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				builder.setDefaults(
					Notification.DEFAULT_SOUND |
					Notification.DEFAULT_VIBRATE |
					Notification.DEFAULT_LIGHTS);
			}
			
			// The id is fixed, so each call replaces the earlier warning notification instead of
			// stacking another one.
			notificationManager.notify(27, builder.build());
      } catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Must run after setContentView, because findViewById only finds views in the inflated layout.
	 * Each id is resolved by name, and a name with no matching resource gives id 0.
	 */
	private void bindViews(Bundle b) {copyButton = (Button) this.findViewById(getResourceId("copy", "id"));
		clearButton = (Button) this.findViewById(getResourceId("clear", "id"));
		shareButton = (Button) this.findViewById(getResourceId("share", "id"));
		title = (EditText) this.findViewById(getResourceId("title", "id"));
		idEdt = (EditText) this.findViewById(getResourceId("idEdt", "id"));
		savedButton = (Button) this.findViewById(getResourceId("saved", "id"));
		result = (TextView) this.findViewById(getResourceId("result", "id"));
		seekBar = (SeekBar) this.findViewById(getResourceId("seekBar", "id"));
		byteRadio = (RadioButton) this.findViewById(getResourceId("ckb_byte", "id"));
		converterButton = (Button) this.findViewById(getResourceId("converter", "id"));
		base64Radio = (RadioButton) this.findViewById(getResourceId("ckb_base64", "id"));
		developerText = (TextView) this.findViewById(getResourceId("PCDeveloper", "id"));
		originalRadio = (RadioButton) this.findViewById(getResourceId("ckb_original", "id"));
		// The "mode" preferences file is separate from the default preferences that
		// applyOrientation reads.
		prefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout) this.findViewById(getResourceId("linearLayout", "id"));
	}

      /**
       * Shared by all three dialog builders and exposed through the static accessors; each new
       * dialog overwrites the previous references.
       */
      private AlertDialog.Builder dialogBuilder;
      private AlertDialog dialog;


      /**
       * Acts only when the clicked view's tag is "Warning"; a null tag is checked first because a
       * switch on a null String throws NullPointerException. After showing the dialog it also
       * posts the warning notification.
       */
      public void Warning(View v) {
		 String tag = (String) v.getTag();
            if(tag !=  null ){
                switch(tag) {
		       
			    case "Warning":
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(getResources().getString(getResourceId("title_warning", "string")));
				dialogBuilder.setMessage(
					getResources().getString(getResourceId("message_warning", "string")));
				dialogBuilder.setPositiveButton(
					getResources().getString(getResourceId("button_okay", "string")),
					null);
				dialog = dialogBuilder.create();
				
				GradientDrawable gd = new GradientDrawable();
                // Density is truncated to an int before scaling the corner radius. For example,
                // density 2.75 becomes 2, giving a 20 px radius.
                int num = (int) getApplicationContext()
                    .getResources().getDisplayMetrics().density;
				
				gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
				gd.setCornerRadius(10 * num);
				
				dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
				// With the decor view transparent, only the rounded GradientDrawable shows, so its
				// corners are not drawn over a square background.
				dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				dialog.getWindow().setBackgroundDrawable(gd);
				dialog.setCanceledOnTouchOutside(false);
				// With both cancel paths off, only the positive button, whose null listener simply
				// dismisses, can close the dialog.
				dialog.setCancelable(false);
				dialog.show();
				showWarningNotification();
		}
     }
            }
            /**
             * The base context is wrapped before super so that every resource lookup, including
             * getResourceId through getBaseContext, resolves in the saved language.
             */
            @Override protected void attachBaseContext(Context newBase) { String lang = LocaleContextWrapper.getSavedLanguage(newBase);
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang)); }
            @Override
            protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this , "fn.android.studip" );
                super.onCreate(savedInstanceState);

                // The layout is inflated first, then views are bound, then styled and wired;
                // changing this order leaves fields null when setupUi uses them.
                setContentView(getResourceId("activity_selectable_java_maker", "layout"));
		bindViews(savedInstanceState);
		setupUi();
        }

        @Override
             public boolean onCreateOptionsMenu(Menu menu) {
                 // Inflate the menu; this adds items to the action bar if it is present.
                 getMenuInflater().inflate(getResourceId("PCDeveloper", "menu"), menu);
                 return true;
        }

        @Override
        public boolean onNavigateUp() {
		// Finishing returns to whatever activity is below, rather than navigating to a declared
		// parent.
		finish();
		return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                 // Handle item selection
		boolean result;
                switch (item.getItemId()) {
			
		  // preview menu item
		  case R.id.preview: 
			
			// The preview dialog puts the current title text in a selectable, centered TextView,
			// so the user can copy parts of it.
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(getResources().getString(getResourceId("preview", "string")));
			
			TextView preview = new TextView(this);
			preview.setText(title.getText().toString());
			preview.setGravity(Gravity.CENTER);
			preview.setTextColor(Color.BLACK);
			preview.setTextIsSelectable(true);
			preview.setTextSize(20);
			dialogBuilder.setView(preview);
			
			dialogBuilder.setPositiveButton(
				getResources().getString(getResourceId("button_okay", "string")),
				null);
			dialog = dialogBuilder.create();
			
			GradientDrawable gd = new GradientDrawable();
                        int num = (int) getApplicationContext()
                    .getResources().getDisplayMetrics().density;
			
			gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			gd.setCornerRadius(10 * num);
			
			dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
			dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			dialog.getWindow().setBackgroundDrawable(gd);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			
                        result = true;
                    break;
            default:
                result = super.onOptionsItemSelected(item);
		}
                return result;
        }

        @Override
        protected void onStart() { applyOrientation();
            super.onStart();
        }

      /**
       * Builds a ripple whose content is a two-color gradient. With RIGHT_LEFT, hexTop is drawn at
       * the right edge and hexBottom at the left. radius is used directly in pixels, not dp.
       */
      public void styleButton(View view, String hexTop, String hexBottom, double radius, String rippleColor) {

		Double radius1 = new Double(radius);
		Double radius2 = new Double(radius);
		Double radius3 = new Double(radius);
		Double radius4 = new Double(radius);
		GradientDrawable drawable = new GradientDrawable();
		
		int startColor = Color.parseColor(hexTop);
		int endColor = Color.parseColor(hexBottom);
		
		GradientDrawable gradient =
			new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
				new int[] { startColor, endColor });

		// setCornerRadii expects x,y pairs for the top-left, top-right, bottom-right and
		// bottom-left corners. With radius 20, all eight entries are 20f, so every corner is
		// equally rounded.
		gradient.setCornerRadii(new float[] {
				radius1.floatValue(),
				radius1.floatValue(),
				radius2.floatValue(),
				radius2.floatValue(),
				radius3.floatValue(),
				radius3.floatValue(),
				radius4.floatValue(),
				radius4.floatValue() });
		
		// An empty state set matches every state, so the single ripple color applies whether
		// pressed, focused or idle.
		int[] states = new int[] {};
		int color = Color.parseColor(rippleColor);
		
		ColorStateList colorStateList =
			new ColorStateList(new int[][] { states }, new int[] { color });
		
		view.setBackground(
			new RippleDrawable(colorStateList, gradient, null));
	}

      /**
       * Copies the text of the result field, not the parameter, to the clipboard. It then shows
       * that same text in a confirmation dialog styled like the others.
       */
      public void copyResult(TextView r) {
		ClipboardManager clipboard =
			(ClipboardManager) getSystemService(
				new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
		
		ClipData clip =
			ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), result.getText().toString());
		
		clipboard.setPrimaryClip(clip);
		
		dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(getResources().getString(getResourceId("title_copy", "string")));
		dialogBuilder.setMessage(result.getText().toString());
		dialogBuilder.setPositiveButton(
			getResources().getString(getResourceId("button_okay", "string")),
			null);
		dialog = dialogBuilder.create();
		
		GradientDrawable gd = new GradientDrawable();
                int num = (int) getApplicationContext()
                    .getResources().getDisplayMetrics().density;

		gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
		gd.setCornerRadius(10 * num);
		
		dialog.getWindow().getAttributes().windowAnimations = getResourceId("DialogAnimation", "style");
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(gd);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

       
        
     /**
      * Looks up a resource id by name and type in this app's package through getIdentifier, which
      * returns 0 when nothing matches. Every view, string, layout, style and drawable in this
      * class except the preview menu item is resolved this way.
      */
     public int getResourceId(String name , String resourceId) {
       return getBaseContext().getResources().getIdentifier(name,resourceId, getBaseContext().getPackageName());
     }
      
}
