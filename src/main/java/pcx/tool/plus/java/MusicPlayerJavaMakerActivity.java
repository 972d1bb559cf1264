/*
 * Runs a converter screen: an editor, a result view, a file picker icon, five styled buttons and a
 * seek bar, each click handled by a listener object built with this activity instance. Private
 * state such as the media player, dialogs, file path and progress value is exposed through public
 * static getters and setters that take the activity as an argument. A picker result stores one
 * resolved path in filePath; the preview menu item shows a dialog whose play, repeat, pause and
 * stop buttons get their own listeners. The player is released in onStop, and the orientation
 * preference is applied again in each onStart.
 */
package pcx.tool.plus.java;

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
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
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
import app.core.ToastHelper;
import app.core.ConverterClickListener6;
import app.core.FileClickListener;
import app.core.SavedClickListener10;
import app.core.CopyClickListener11;
import app.core.ClearClickListener11;
import app.core.ShareClickListener10;
import app.core.SeekBarChangeListener4;
import app.core.PlayClickListener;
import app.core.RepeatClickListener;
import app.core.PauseClickListener;
import app.core.StopClickListener;
import app.core.UriPathResolver;
import app.core.LocaleContextWrapper;
import pcx.tool.plus.R;
import android.content.pm.ActivityInfo;

public class MusicPlayerJavaMakerActivity extends Activity 
{
	
	/**
	 * Static bridge to the private stopPlayer, so code holding only an activity reference can
	 * release the player; the toast appears only if a player was set.
	 */
	public static void stopPlayer(MusicPlayerJavaMakerActivity ma){
		ma.stopPlayer();
	}
		/**
		 * Writes the shared dialogBuilder field; the activity overwrites the same field whenever
		 * it builds the preview, warning or copy dialog.
		 */
		public static void setDialogBuilder(MusicPlayerJavaMakerActivity ma,AlertDialog.Builder builder){
		ma.dialogBuilder = builder;
	}
		/**
		 * Replaces the shared dialog field, which getDialog returns and which every dialog built
		 * in this class also overwrites.
		 */
		public static void setDialog(MusicPlayerJavaMakerActivity ma,AlertDialog dialog){
		ma.dialog = dialog;
	}		public static void setMediaPlayer(MusicPlayerJavaMakerActivity ma,MediaPlayer player){
		// Only the reference held here is released by stopPlayer, so whoever sets a new player
		// must deal with any earlier one first.
		ma.mediaPlayer = player;
	}
		/**
		 * filePath starts empty and changes only when the picker returns RESULT_OK with at least
		 * one item; prefs is the private "mode" file, not the default preferences that orientation
		 * reads.
		 */
		private LinearLayout rootLayout; private SharedPreferences prefs; private TextView developerText; private EditText rawEdit; private TextView resultText; private ImageView fileButton; private Button converterButton; private Button clearButton; private Button copyButton; private Button savedButton; private Button shareButton; private SeekBar seekBar;private  MediaPlayer mediaPlayer; private AlertDialog.Builder dialogBuilder; private AlertDialog dialog; private String filePath = "";private double progressValue = 0;




	/**
	 * Hands out the result view; copyResultText copies from this same field.
	 */
	public static TextView getResultView(MusicPlayerJavaMakerActivity ma)
	{
		return ma.resultText;
	}
	/**
	 * Returns the path from the latest successful pick, or the empty initial value if nothing was
	 * picked.
	 */
	public static String getFilePath(MusicPlayerJavaMakerActivity ma)
	{
		return ma.filePath;
	}
	
	/**
	 * Returns whichever dialog was created last, whether preview, warning, copy or one set from
	 * outside.
	 */
	public static AlertDialog getDialog(MusicPlayerJavaMakerActivity ma)
	{
		return ma.dialog;
	}

	/**
	 * Reads "orientation" from the default preferences, falling back to "false"; only "0", "1" and
	 * "2" change the requested orientation, so any other value leaves the current request in
	 * place.
	 */
	private void orientation() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		String result = prefs.getString("orientation", "false");
		if ("0".equals(result)) {
			// Behind follows the orientation of the activity underneath this one in the stack.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(result)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(result)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}
	
	/**
	 * Views are looked up by resource name through getResId, so this must run after
	 * setContentView; a name missing from the layout gives id 0, a null field, and a crash later
	 * in initializeLogic.
	 */
	private void bindViewComponent(Bundle savedInstanceState)
	{
		copyButton = (Button) findViewById(getResId("copy","id"));
		fileButton = (ImageView) findViewById(getResId("file","id"));
		clearButton = (Button) findViewById(getResId("clear","id"));
		shareButton = (Button) findViewById(getResId("share","id"));
		savedButton = (Button) findViewById(getResId("saved","id"));
		rawEdit = (EditText) findViewById(getResId("rawEdt","id"));
		resultText = (TextView) findViewById(getResId("result","id"));
		seekBar = (SeekBar) findViewById(getResId("seekBar","id"));
		converterButton = (Button)findViewById(getResId("converter","id"));
		developerText = (TextView)findViewById(getResId("PCDeveloper","id"));
		// initializeLogic reads its background flag from this private file.
		prefs = this.getSharedPreferences("mode", Context.MODE_PRIVATE);		
		rootLayout = (LinearLayout) findViewById(getResId("linearLayout", "id"));
	}
	
	/**
	 * Depends on bindViewComponent having filled every field, since each one is dereferenced here
	 * without a null check.
	 */
	private void initializeLogic()
	{
		orientation();
		
	getActionBar().setTitle(getResources().getString(getResId("music_player_maker", "string")));
			getActionBar().setDisplayHomeAsUpEnabled(true);
		developerText.setTextSize(20);
  // A marquee scrolls only while its view is selected, which is why setSelected(true) follows the
  // text and color.
  developerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
  developerText.setText(getResources().getString(getResId("message_warning", "string")));
  developerText.setTextColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
  developerText.setSelected(true);
  // Compares a string stored in the "mode" file with an encoded constant; on a match the device
  // wallpaper becomes the background, otherwise a fixed color is used.
  if (prefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
    
    WallpaperManager wm = WallpaperManager.getInstance(this);
    Drawable wallpaperDrawable = wm.getDrawable();
    rootLayout.setBackgroundDrawable(wallpaperDrawable);
    
  } else {
    
    rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
    
  }
    
    // Every button gets the same red-to-blue gradient, 20-pixel corners and white ripple through
    // applyButtonStyle.
    applyButtonStyle(converterButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
    applyButtonStyle(savedButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
    applyButtonStyle(copyButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
    applyButtonStyle(clearButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
    applyButtonStyle(shareButton, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
    // Each listener receives this activity instance; the static accessors in this class are how
    // code outside it reaches the private fields.
    converterButton.setOnClickListener(new ConverterClickListener6(MusicPlayerJavaMakerActivity.this));
    fileButton.setOnClickListener(new FileClickListener(this));
    savedButton.setOnClickListener(new SavedClickListener10(this));
    copyButton.setOnClickListener(new CopyClickListener11(this));
    clearButton.setOnClickListener(new ClearClickListener11(this));
    shareButton.setOnClickListener(new ShareClickListener10(this));

    seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener4(MusicPlayerJavaMakerActivity.this));
  
	}
	/**
	 * progressValue has no other reader or writer in this class than these two static accessors.
	 */
	public static MediaPlayer getMediaPlayer(MusicPlayerJavaMakerActivity ma){return ma.mediaPlayer;}
	public static AlertDialog.Builder getDialogBuilder(MusicPlayerJavaMakerActivity ma){return ma.dialogBuilder;}
	public static double getProgressValue(MusicPlayerJavaMakerActivity ma){return ma.progressValue;}
	public static void setProgressValue(MusicPlayerJavaMakerActivity ma, double progressValue){ma.progressValue = progressValue;}
	public static EditText getRawEdit(MusicPlayerJavaMakerActivity ma){return ma.rawEdit;}
	
	/**
	 * Releases and nulls the player, so a second call does nothing and shows no toast, and the
	 * released instance cannot be reached through getMediaPlayer.
	 */
	private void stopPlayer()
	{
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
  		    ToastHelper.show(getApplicationContext(),getResources().getString((int)getResId("stop_successfully","string")), 1, 1);
			}		
	}
	
	/**
	 * Resolves a resource by name and type in this package through getIdentifier, which returns 0
	 * when nothing matches; all resources here except R.id.preview are found this way.
	 */
	public int getResId(String name, String type) { return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName()); }

	

	
	@Override
	protected void attachBaseContext(Context newBase) {
		// The base context is wrapped with the saved language before onCreate, so every string
		// fetched through getResources comes out in that language.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getSavedLanguage(newBase)));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		// Request code 100 is the file picker result. Results other than Activity.RESULT_OK
		// leave filePath unchanged.
		switch (_requestCode) {
			case 100:
			if (_resultCode == Activity.RESULT_OK) {
				// Multi-select results arrive in ClipData and single picks in getData; with three
				// files chosen, three paths are resolved but filePath takes only the first, and a
				// null intent leaves the list empty and filePath unchanged.
				ArrayList list = new ArrayList();
				if (_data != null) {
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							list.add(UriPathResolver.getPath(getApplicationContext(), _item.getUri()));
						}
					} else {
						list.add(UriPathResolver.getPath(getApplicationContext(), _data.getData()));
					}
				}
					if (!list.isEmpty()) {
						filePath = (String)list.get(0);
					}
				}
			break;
			default:
			break;
		}
	}
	
	
	
	/**
	 * Builds a big-text warning notification that reopens this screen and posts it under a fixed
	 * id, so repeated calls replace one notification instead of stacking; any exception while
	 * building or posting simply ends the method.
	 */
	private void showWarningNotification(){
    try {
      NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
      textStyle.bigText(getResources().getString(getResId("message_warning", "string")));
      Class<?> c = null;
      try {
        // The name looked up is this activity's own, so tapping the notification opens this screen
        // again.
        c = Class.forName("pcx.tool.plus.java.MusicPlayerJavaMakerActivity");
      }
      catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      Intent notifyIntent = new Intent(getApplicationContext(), c);
      // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task, removing whatever
      // the task held.
      notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
      Intent.FLAG_ACTIVITY_CLEAR_TASK);
      PendingIntent notifyPIntent = PendingIntent.getActivity(getApplicationContext(), 0, notifyIntent, 0);
      
      NotificationCompat.Builder builder = null;
      Context context = getApplicationContext();
      NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      
      String channelId = getResources().getString(getResId("title_warning", "string"));
      String channelName= getResources().getString(getResId("title_warning", "string"));
      // setOngoing keeps the notification from being swiped away, while setAutoCancel removes it
      // once it is tapped.
      builder = new NotificationCompat.Builder(context, channelId)
      .setSmallIcon(getResId("ic_notification", "drawable"))
      .setLargeIcon(BitmapFactory.decodeResource(getResources(),getResId("ic_launcher", "drawable")))
      .setContentTitle(getResources().getString(getResId("title_warning", "string")))
      .setContentText(getResources().getString(getResId("message_warning", "string")))
      .setContentIntent(notifyPIntent)
      .setStyle(textStyle)
      .setAutoCancel(true)
      .setOnlyAlertOnce(false)
      .setOngoing(true)
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));  
        
      int importance;
      // From API 26 a channel must exist before notify, so one is created with the title_warning
      // string as both id and name; older versions instead get default sound, vibration and lights
      // on the builder.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableVibration(true);
        manager.createNotificationChannel(notificationChannel);
      } else {
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
      }
      
      manager.notify(27, builder.build());
      
    }
    
    catch (Exception e) {
    }
	}

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Runs before super.onCreate, so whatever it sets up is in place before the layout is
		// inflated.
		AppInitializer.initialize(this,"fn.android.studip");
		super.onCreate(_savedInstanceState);
    
		// Must come before bindViewComponent, because findViewById searches only the content view
		// set here.
		setContentView(getResId("activity_music_player_java_maker","layout"));

		bindViewComponent(_savedInstanceState);
		initializeLogic();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getResId("PCDeveloper","menu"), menu);
		return true;
	}

	@Override
	public boolean onNavigateUp() {
		// Up navigation just finishes this activity instead of opening a parent screen.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		boolean hasConsumed = false;
		switch (_item.getItemId()) {
			// Each choice inflates a fresh dialog layout with new listeners; the message is the
			// last path segment of filePath, so "/storage/music/song.mp3" shows "song.mp3".
			case R.id.preview:
			
			// preview dialog with player controls for the chosen file
		    dialogBuilder = new AlertDialog.Builder(MusicPlayerJavaMakerActivity.this);
	        dialogBuilder.setTitle(getResources().getString(getResId("preview","string")));
	        dialogBuilder.setMessage(Uri.parse(filePath).getLastPathSegment());
	        
	        LayoutInflater inflater = getLayoutInflater();
	        
	        View views = (View)inflater.inflate(getResId("dialog_music_player", "layout"), null);
	        dialogBuilder.setView(views);
	        
	        Button play_bt = (Button)views.findViewById(getResId("bt_play","id"));
	        applyButtonStyle(play_bt, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
	        play_bt.setOnClickListener(new PlayClickListener(this));
	        Button repeat_bt = (Button)views.findViewById(getResId("bt_repeat","id"));
	        applyButtonStyle(repeat_bt, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
	        repeat_bt.setOnClickListener(new RepeatClickListener(this));
	        Button pause_bt = (Button)views.findViewById(getResId("bt_pause","id"));
	        applyButtonStyle(pause_bt, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
	        pause_bt.setOnClickListener(new PauseClickListener(this));
	        Button stop_bt = (Button)views.findViewById(getResId("bt_stop","id"));
	        applyButtonStyle(stop_bt, "#ffff0000", "#ff0077ff", 20, "#ffffffff");
	        stop_bt.setOnClickListener(new StopClickListener(this));
	        
	        // A null listener means OK only dismisses, and since cancel and outside touches are
	        // disabled below, OK is the only way to close the dialog.
	        dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay","string")), null);
	        dialog = dialogBuilder.create();
	        GradientDrawable gd = new GradientDrawable();
    gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));int 
    radius = (int) getApplicationContext().getResources().getDisplayMetrics().density;
    gd.setCornerRadius((int) (10 * radius));
    dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation","style");
    // The decor view is made transparent so the rounded drawable's corners are not covered by a
    // square backdrop.
    dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    dialog.getWindow().setBackgroundDrawable(gd);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    dialog.show();
    
				hasConsumed = true;
				break;
				default:
				// Unhandled items, including the home button, go to the base class; its false
				// result lets the framework's up handling call onNavigateUp.
				hasConsumed = super.onOptionsItemSelected(_item);
				break;
		}
		return hasConsumed;
	}
	
	@Override
	protected void onStart() {
		// Applying the preference before super.onStart picks up a changed setting each time the
		// screen becomes visible again.
		orientation();
		super.onStart();
	}

	/**
	 * Acts only on a view whose tag is the string "Warning"; a null or different tag does nothing,
	 * while each matching tap both shows the dialog and posts the notification.
	 */
	public void Warning(View v){

String tg = (String) v.getTag();

if (tg != null) {

if (tg.equals("Warning")) {
dialogBuilder = new AlertDialog.Builder(MusicPlayerJavaMakerActivity.this);

dialogBuilder.setTitle(getResources().getString(getResId("title_warning", "string")));
dialogBuilder.setMessage(getResources().getString(getResId("message_warning", "string")));
dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay", "string")), null);
dialog = dialogBuilder.create();
GradientDrawable gd = new GradientDrawable();
// Same truncation as the preview dialog: the corner radius is 10 pixels times the whole-number
// part of the density.
int dpi = (int) getApplicationContext().getResources().getDisplayMetrics().density;
gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));gd.setCornerRadius((int) (10 * dpi));
dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation", "style");
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(gd);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();
showWarningNotification();
	}
	}
   }
	@Override
	protected void onStop() {
		super.onStop();
		// Releases the player whenever the screen stops being visible, so playback does not go on
		// in the background.
		stopPlayer();
	}
	
	/**
	 * Wraps a right-to-left gradient in a ripple; the eight radii are x,y pairs for the four
	 * corners, all equal here and in pixels, and Color.parseColor throws on a malformed color
	 * string.
	 */
	public void applyButtonStyle(View view, String color1, String color2, double radius, String rippleColor) {
Double radii = new Double(radius);
Double _radius2 = new Double(radius);
Double _radius3 = new Double(radius);
Double _radius4 = new Double(radius);
GradientDrawable gd = new GradientDrawable();
int[] color = new int[]{Color.parseColor(color1), Color.parseColor(color2)};
gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, color);
gd.setCornerRadii(new float[]{radii.floatValue(), radii.floatValue(), _radius2.floatValue(), _radius2.floatValue(), _radius3.floatValue(), _radius3.floatValue(), _radius4.floatValue(), _radius4.floatValue()});
int rippleColorx = Color.parseColor(rippleColor);
// The empty state set matches every state, so the ripple always uses rippleColor, and with a null
// mask the ripple is clipped to the gradient's rounded shape.
RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{rippleColorx}), gd, null);
view.setBackground(rd); 
}
/**
 * Puts the current result text on the primary clip as plain text, then shows the same text in a
 * dialog that closes only through its OK button, replacing the shared builder and dialog fields.
 */
public void copyResultText(TextView result)
{
	ClipboardManager clipboard = (ClipboardManager) getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));ClipData clip = ClipData.newPlainText(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)), resultText.getText().toString());clipboard.setPrimaryClip(clip); 
dialogBuilder = new AlertDialog.Builder(MusicPlayerJavaMakerActivity.this);

dialogBuilder.setTitle(getResources().getString(getResId("title_copy","string")));
dialogBuilder.setMessage(resultText.getText().toString());
dialogBuilder.setPositiveButton(getResources().getString(getResId("button_okay","string")), null);
dialog = dialogBuilder.create();
GradientDrawable gd = new GradientDrawable();
// The corner radius comes from the truncated density, as in the other dialogs: 10 pixels per whole
// density unit.
int dpi = (int)getApplicationContext().getResources().getDisplayMetrics().density;
gd.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));gd.setCornerRadius((int)(10 * dpi));
dialog.getWindow().getAttributes().windowAnimations = getResId("DialogAnimation","style");
dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
dialog.getWindow().setBackgroundDrawable(gd);
dialog.setCanceledOnTouchOutside(false);
dialog.setCancelable(false);
dialog.show();

}

	
	
}
