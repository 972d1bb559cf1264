package core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

/**
 * Colours the screen's action bar and status bar like its dark background.
 */
public class ThemeHelper {

	/**
	 * The action bar and the status bar get the same colour value, so they read as one strip.
	 */
	public static void applyTheme(Activity activity) {
		activity.getActionBar().setBackgroundDrawable(new ColorDrawable(0xff101d24));
		activity.getWindow().setStatusBarColor(0xff101d24);
	}
}
