package core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether the current-activity overlay is on: the show action and the main-menu row turn it on,
 * hide and close turn it off. The notification is only posted while it is on.
 */
public class NotificationPrefs {

	private static final String KEY = "overlay_notification";

	public static boolean isEnabled(Context context) {
		// Off until first set: a missing key reads as false.
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, false);
	}

	public static void setEnabled(Context context, boolean enabled) {
		// apply writes to disk in the background, but the in-memory value changes at once, so an
		// isEnabled call right after already sees it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, enabled).apply();
	}
}
