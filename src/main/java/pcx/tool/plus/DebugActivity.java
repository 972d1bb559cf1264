/*
 * Shows a crash report passed in through the launching intent, lets the user share or copy it, and
 * on back either closes or offers to restart the app. onCreate binds views first, then initContent
 * applies orientation, picks the background from the "mode" preferences and stores the crash text
 * in a field that the share, copy and back handlers later read. Views, strings, layouts and styles
 * are found by name through getResourceId, so each depends on that name existing in the package.
 * The dialog field holds whichever dialog was built last and is exposed through getDialog.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppInitializer;
import core.DismissClickListener;
import app.core.LocaleContextWrapper;
import core.RestartClickListener;

public class DebugActivity extends Activity {
	
	/**
	 * Intent extra key under which the crash text arrives; if the extra is missing, both the text
	 * view and crashMessage receive null.
	 */
	public static String CRASH_EXTRA = "crash";
	
	private LinearLayout rootLayout;
	private TextView crashText;
	private SharedPreferences modePrefs;
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;

	private String crashMessage;
	/**
	 * Read from the "Restart" extra with default true, so a launch without that extra gets the
	 * restart prompt on back.
	 */
	private boolean restartOnExit;

	/**
	 * Static entry point that lets code holding only the activity reference run the private
	 * restart sequence.
	 */
	public static void triggerRestart(DebugActivity context) {
		context.restartApp();
	}

	/**
	 * Maps the "orientation" preference: "0" follows the activity behind, "1" is portrait and "2"
	 * is landscape. The default "false" and any other value match no branch, so the requested
	 * orientation stays as it was.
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

	private void initContent() {
		applyOrientation();		
		// When the stored mode value equals the fixed string, the system wallpaper becomes the
		// background; any other or absent value (default "") gives the fixed color.
		if (modePrefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			Drawable wallpaper = WallpaperManager.getInstance(DebugActivity.this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaper);
		}else{
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}				
		restartOnExit = getIntent().getBooleanExtra("Restart", true);
		// The same text is shown in the view and saved to the field, so share and copy use exactly
		// what is displayed.
		String crashMessage = getIntent().getStringExtra(CRASH_EXTRA);
		// Selectable text lets the user copy part of the report by hand, besides the full copy
		// offered in the menu.
		crashText.setTextIsSelectable(true);
		crashText.setText(crashMessage);
		this.crashMessage = crashMessage;			
	}
	
	private void restartApp() {
		// The launch intent can be null when the package has no launcher entry; then nothing is
		// started but the process is still ended.
		Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
		if (i != null) {
			// NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task, dropping the
			// old back stack before this process dies.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);			
		}
		finish();
		// The process is killed after startActivity so the new launch runs in a fresh process;
		// System.exit follows in case the kill call returns.
		Process.killProcess(Process.myPid());
		System.exit(0);		
	}

	public static AlertDialog getDialog(DebugActivity _instance) {
		return _instance.dialog;
	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout; earlier,
	 * both views would be null and initContent would fail.
	 */
	private void bindViews(Bundle savedInstanceState) {
		crashText = (TextView)findViewById(this.getResourceId("crash", "id"));
		modePrefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout)findViewById(this.getResourceId("linearLayout", "id"));
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with the stored language, so resources resolved later, including
		// through getResourceId, use that locale.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}
	
	@Override
	public void onBackPressed() {
		if (!restartOnExit) {
			finish();
		}else{
			// Builds a non-cancelable confirmation whose positive button restarts and negative
			// button dismisses; the dialog is kept in the field for getDialog.
			dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(this.getResources().getString(this.getResourceId("title_exit", "string")));
			dialogBuilder.setMessage(this.getResources().getString(this.getResourceId("message_restart", "string")));
			dialogBuilder.setPositiveButton(this.getResources().getString(this.getResourceId("button_yes", "string")), new RestartClickListener(DebugActivity.this));			
			dialogBuilder.setNegativeButton(this.getResources().getString(this.getResourceId("button_no", "string")), new DismissClickListener(DebugActivity.this));			
			this.dialog = dialogBuilder.create();			
			GradientDrawable drawable = new GradientDrawable();
			// Density is truncated to int before scaling: density 2.75 gives 2 and a 20 px corner
			// radius, while 0.75 gives 0 and square corners.
			int radius = (int)this.getApplicationContext().getResources().getDisplayMetrics().density;			
			drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			drawable.setCornerRadius(radius * 10);
			this.dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation", "style");
			// Clearing the decor view background leaves only the rounded drawable visible, so its
			// corners are not covered by a square backdrop.
			this.dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			this.dialog.getWindow().setBackgroundDrawable(drawable);
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);	        
			this.dialog.show();
			// AlertDialog buttons exist only after show, so the positive button color is set here;
			// calling getButton earlier returns null.
			this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);		
		setContentView(this.getResourceId("activity_debug", "layout"));
		bindViews(savedInstanceState);
		initContent();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		// A name missing from the resources gives id 0, which inflate cannot resolve.
		getMenuInflater().inflate(this.getResourceId("debug", "menu"), menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Share sends the crash text as plain text through a chooser; copy puts it on the
		// clipboard; any other item goes to the default handling and returns its result.
		switch (item.getItemId()) {
		case R.id.share:
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType(new String(Base64.decode("dGV4dC9wbGFpbg==", Base64.DEFAULT)));
			intent.putExtra(Intent.EXTRA_SUBJECT, new String(Base64.decode("Q3Jhc2ggRGVidWc=", Base64.DEFAULT)));
			intent.putExtra(Intent.EXTRA_TEXT, crashMessage);
			startActivity(Intent.createChooser(intent, this.getResources().getString(this.getResourceId("share", "string"))));
			break;
		case R.id.copy:
			copyToClipboard();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onStart() {
		// Re-applied on every start, so an orientation setting changed while the activity was
		// stopped takes effect on return.
		applyOrientation();
		super.onStart();
	}
	
	public void copyToClipboard(){
		ClipboardManager clipboard = (ClipboardManager)getSystemService(new String(Base64.decode("Y2xpcGJvYXJk", Base64.DEFAULT)));
        // The clip label is the package name, and the copied text is the whole stored report
        // rather than any selection in the view.
        ClipData clip = ClipData.newPlainText(this.getPackageName(), crashMessage);
        clipboard.setPrimaryClip(clip);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(this.getResources().getString(this.getResourceId("title_copy", "string")));
        dialogBuilder.setMessage(crashMessage);
        // A null listener still closes the dialog on tap, which is the only way out because the
        // dialog is not cancelable.
        dialogBuilder.setPositiveButton(this.getResources().getString(this.getResourceId("button_okay", "string")), null);			
        this.dialog = dialogBuilder.create();			
        GradientDrawable drawable = new GradientDrawable();
        int radius = (int)this.getApplicationContext().getResources().getDisplayMetrics().density;			
        drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
        drawable.setCornerRadius(radius * 10);
        this.dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation", "style");
        this.dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        this.dialog.getWindow().setBackgroundDrawable(drawable);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);	        
        this.dialog.show();	
	}
	
	/**
	 * Resolves a resource by name against the base context's package; getIdentifier returns 0 when
	 * no match exists.
	 */
	public int getResourceId(String name, String type){
		return this.getBaseContext().getResources().getIdentifier(name, type, this.getBaseContext().getPackageName());
	}
}
