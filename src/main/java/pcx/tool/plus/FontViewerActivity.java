/*
 * Previews a font file given as the intent's data path by applying one typeface to six sample text
 * views and a header showing letters, digits and symbols. onCreate binds views, then initContent
 * sets the title, background, typeface and header text. It falls back to the default typeface when
 * the path is missing or unreadable. A menu item opens a custom edit dialog whose save and cancel
 * buttons are handed to separate listener objects, and the dialog is kept in a field reachable
 * through getDialog. Static getters expose the sample views and the dialog to code that holds the
 * activity.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppInitializer;
import core.CancelClickListener;
import app.core.LocaleContextWrapper;
import core.SaveClickListener;

public class FontViewerActivity extends Activity{

	private TextView text12;	
	private TextView text18;	
	private TextView text24;
	private TextView text36;
	private TextView text48;
	private TextView text60;
	private TextView headerText;
	private LinearLayout rootLayout;
	/**
	 * Starts empty so that, if the intent carries no data, createFromFile gets "" and the default
	 * typeface is used.
	 */
	private String fontPath = "";	
	private SharedPreferences modePrefs;
	private AlertDialog.Builder dialogBuilder;
	private AlertDialog dialog;

	public static TextView getText12(FontViewerActivity _instance) {
		return _instance.text12;
	}

	public static TextView getText24(FontViewerActivity _instance) {
		return _instance.text24;
	}

	public static TextView getText36(FontViewerActivity _instance) {
		return _instance.text36;
	}

	public static TextView getText48(FontViewerActivity _instance) {
		return _instance.text48;
	}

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
		this.getActionBar().setTitle(this.getResources().getString(this.getResourceId("font_viewer", "string")));
		// The up arrow is routed through onNavigateUp, which finishes the activity.
		this.getActionBar().setDisplayHomeAsUpEnabled(true);
		if (modePrefs.getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			Drawable wallpaper = WallpaperManager.getInstance(FontViewerActivity.this).getDrawable();
			rootLayout.setBackgroundDrawable(wallpaper);
		}else{
			rootLayout.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
		try {
			// getData returns null when the intent has no URI; the resulting exception is caught
			// and fontPath keeps its previous value.
			fontPath = getIntent().getData().getPath();			
        } catch (Exception e) {
        	e.printStackTrace();
        }
		Typeface _face;
		try {
			// createFromFile throws a RuntimeException for a missing or unreadable file, and
			// Typeface.DEFAULT replaces it, so the views always get a typeface.
			_face = Typeface.createFromFile(fontPath);
		} catch (RuntimeException e) {
			e.printStackTrace();
			_face = Typeface.DEFAULT;
		}
		text12.setTypeface(_face);
		text18.setTypeface(_face);
		text24.setTypeface(_face);
		text36.setTypeface(_face);
		text48.setTypeface(_face);
		text60.setTypeface(_face);
		headerText.setTypeface(_face);
		// The header is built as a lowercase line, an uppercase line, a digit line and then two
		// symbol lines.
		StringBuilder textBuilder = new StringBuilder();
		String alphabet = "abcdefghijklmnopqrstuvwxyz";
		textBuilder.append(alphabet).append('\n').append("ABCDEFGHIJKLMNOPQRSTUVWXYZ").append('\n');
		// The two loops each append 0 to 9, so the digit line holds 20 characters:
		// "01234567890123456789".
		for (int i = 0; i < 10; i++) {
			textBuilder.append(String.valueOf(i));
		}
		for (int i = 0; i < 10; i++) {
			textBuilder.append(String.valueOf(i));
		}
		textBuilder.append('\n').append(". : , ; ' \" ! ? + - * / % = ~ |").append('\n').append("@ # $ _ ^ \\ & < > ( ) [ ] { }");
		headerText.setText(textBuilder);
	}

	public static TextView getText60(FontViewerActivity _instance) {
		return _instance.text60;
	}

	public static AlertDialog getDialog(FontViewerActivity _instance) {
		return _instance.dialog;
	}

	public static TextView getText18(FontViewerActivity _instance) {
		return _instance.text18;
	}

	/**
	 * Must follow setContentView; each id is looked up by name, and a missing name yields 0 and a
	 * null view that initContent would then dereference.
	 */
	private void bindViews(Bundle savedInstanceState) {
		text12 = (TextView)findViewById(this.getResourceId("font_12", "id"));
		text18 = (TextView)findViewById(this.getResourceId("font_18", "id"));
		text24 = (TextView)findViewById(this.getResourceId("font_24", "id"));
		text36 = (TextView)findViewById(this.getResourceId("font_36", "id"));
		text48 = (TextView)findViewById(this.getResourceId("font_48", "id"));
		text60 = (TextView)findViewById(this.getResourceId("font_60", "id"));
		headerText = (TextView)findViewById(this.getResourceId("font_header", "id"));
		modePrefs = getSharedPreferences("mode", MODE_PRIVATE);
		rootLayout = (LinearLayout)findViewById(this.getResourceId("linearLayout", "id"));
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);		
		setContentView(this.getResourceId("activity_font_viewer", "layout"));
		bindViews(savedInstanceState);
		initContent();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Unlike the other resources, the menu is inflated by a fixed numeric id instead of a name
		// lookup through getResourceId.
		getMenuInflater().inflate(2131820550, menu);
		return true;
	}
	
	@Override
	public boolean onNavigateUp() {
		// Finishing here, instead of navigating to a parent, returns to whatever started this
		// activity.
		finish();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean req;
		switch (item.getItemId()) {
		case R.id.edit_sample:				
			dialogBuilder = new AlertDialog.Builder(this);
			// With a null parent, the layout is inflated without root layout params and placed in
			// the dialog through setView.
			View view = getLayoutInflater().inflate(this.getResourceId("dialog_edit", "layout"), null);			
			// The save listener receives the field itself, not a snapshot of its text.
			final EditText textDialog = (EditText)view.findViewById(this.getResourceId("edit", "id"));  
			dialogBuilder.setView(view);
			Button bt_okay = (Button)view.findViewById(this.getResourceId("bt_okay", "id"));
			// The save button gets a red background with 20 px corners and a white ripple; the
			// cancel button below uses blue.
			applyRippleBackground(bt_okay, "#ffff0000", 20, "#ffffffff");
			bt_okay.setOnClickListener(new SaveClickListener(this, textDialog));		
			Button bt_cancel = (Button)view.findViewById(this.getResourceId("bt_cancel", "id"));
			applyRippleBackground(bt_cancel, "#ff0077ff", 20, "#ffffffff");
			bt_cancel.setOnClickListener(new CancelClickListener(this));					
			this.dialog = dialogBuilder.create();			
			GradientDrawable drawable = new GradientDrawable();
			int radius = (int)this.getApplicationContext().getResources().getDisplayMetrics().density;			
			drawable.setColor(Color.parseColor(new String(Base64.decode("I2ZmZmZmZmZm", Base64.DEFAULT))));
			drawable.setCornerRadius(radius * 10);
			this.dialog.getWindow().getAttributes().windowAnimations = this.getResourceId("DialogAnimation", "style");
			this.dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			this.dialog.getWindow().setBackgroundDrawable(drawable);
			// Outside touches and back are ignored, so the dialog stays open until something
			// dismisses it, for example code reaching it through getDialog.
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.setCancelable(false);	        
			this.dialog.show();			
			req = true;
			break;						
		default:
			req = super.onOptionsItemSelected(item);
		}
		// The edit item returns true to consume the selection; other items return the default
		// handler's result.
		return req;
	}

	@Override
	protected void onStart() {
		applyOrientation();
		super.onStart();
	}
	
	/**
	 * Builds a rounded background with a ripple overlay and sets it on the view. The four Double
	 * copies hold the same value, so all corners share one radius. setCornerRadii takes x,y pairs
	 * for top-left, top-right, bottom-right and bottom-left; radius 20 gives eight entries of 20f,
	 * in pixels.
	 */
	public void applyRippleBackground(View view, String background_color, double radius, String ripple_color){
		Double radius_1 = new Double(radius);
		Double radius_2 = new Double(radius);
		Double radius_3 = new Double(radius);
		Double radius_4 = new Double(radius);
		GradientDrawable rippleDrawable = new GradientDrawable();												
		rippleDrawable.setColor(Color.parseColor(background_color));
		rippleDrawable.setCornerRadii(new float[] {radius_1.floatValue(), radius_1.floatValue(), radius_2.floatValue(), radius_2.floatValue(), radius_3.floatValue(), radius_3.floatValue(), radius_4.floatValue(), radius_4.floatValue()});
		// A single empty state set matches every view state, so the ripple color is the same
		// whether or not the view is pressed.
		ColorStateList csl = new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.parseColor(ripple_color)});
		// With a null mask, the ripple is masked by the content layer, here the rounded shape, so
		// it stays inside the corners.
		RippleDrawable ripple = new RippleDrawable(csl, rippleDrawable, null);
		view.setBackground(ripple);
	}
	
	/**
	 * Resolves a resource by name against the base context's package; getIdentifier returns 0 when
	 * no match exists.
	 */
	public int getResourceId(String name, String type){
		return this.getBaseContext().getResources().getIdentifier(name, type, this.getBaseContext().getPackageName());
	}
}
