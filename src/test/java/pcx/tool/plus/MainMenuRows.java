package pcx.tool.plus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the main screen (storage granted, so its list is set up) and taps one of its rows.
 */
final class MainMenuRows {

	private MainMenuRows() {
	}

	static MainActivity tap(int position) {
		// Granted before setup, since the main screen only sets up its list once storage is
		// granted.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = MainActivity.getListView(main);
		// The row is clicked through a fresh view built by the adapter, so the list need not be
		// laid out.
		list.getAdapter().getView(position, null, list).performClick();
		// Runs what the click posted to the main thread before the caller checks anything.
		ShadowLooper.idleMainLooper();
		return main;
	}
}
