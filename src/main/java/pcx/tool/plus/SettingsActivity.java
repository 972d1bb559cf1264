/*
 * Shows the preference list and holds two static helpers that every screen calls. applyOrientation
 * maps the stored "orientation" value to a requested orientation, and applyBackground picks the
 * wallpaper or a fixed colour from a private "mode" preference file. The activity uses both
 * helpers on itself, alongside the shared locale wrapper and initialiser.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import app.core.AppInitializer;
import app.core.LocaleContextWrapper;

/**
 * The settings the screens read: orientation ("0" behind, "1" portrait, "2" landscape) and the
 * language the locale wrapper applies.
 */
public class SettingsActivity extends PreferenceActivity {

	/**
	 * Applies the saved orientation, as every screen does when it starts.
	 */
	public static void applyOrientation(Activity activity) {
		// The default "false" matches none of the three cases, so until a value is saved no
		// orientation is requested and the system default stays.
		String orientation = PreferenceManager.getDefaultSharedPreferences(activity).getString("orientation", "false");
		if ("0".equals(orientation)) {
			// BEHIND makes the screen take the orientation of the activity beneath it in the
			// stack.
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if ("1".equals(orientation)) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if ("2".equals(orientation)) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Gives the view the wallpaper or the night colour, as the saved background mode says.
	 */
	public static void applyBackground(Activity activity, View view) {
		// The key and the compared value are stored base64-encoded and decoded at each call. Only
		// an exact match selects the wallpaper; any other stored value selects the colour.
		if (activity.getSharedPreferences("mode", MODE_PRIVATE).getString(new String(Base64.decode("bmlnaHQ=", Base64.DEFAULT)), "").equals(new String(Base64.decode("dHJ1ZQ==", Base64.DEFAULT)))) {
			// The current system wallpaper drawable becomes the view's background.
			view.setBackground(WallpaperManager.getInstance(activity).getDrawable());
		} else {
			// The colour string is also decoded from base64 before Color.parseColor reads it.
			view.setBackgroundColor(Color.parseColor(new String(Base64.decode("I2ZmMTAxZDI0", Base64.DEFAULT))));
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		// The preference screen is inflated from the settings XML resource.
		addPreferencesFromResource(R.xml.settings);
		getActionBar().setTitle(R.string.settings);
		// The list view receives the background because this activity has no layout of its own.
		applyBackground(this, getListView());
	}

	@Override
	protected void onStart() {
		// The activity applies its own orientation rule before super.onStart, as the other screens
		// do.
		applyOrientation(this);
		super.onStart();
	}
}
