/*
 * Builds a one-screen report of the device's maker, model, system release, API level, supported
 * ABIs and display size. It fills the text once, in onCreate, so values such as the pixel size
 * reflect the screen as it was when the activity was created. Like the other screens, it applies
 * the saved language, background and orientation.
 */
package pcx.tool.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import app.core.AppInitializer;
import app.core.LocaleContextWrapper;

/**
 * Shows what the device and its system are.
 */
public class DeviceInfoActivity extends Activity {

	@Override
	protected void attachBaseContext(Context newBase) {
		// The locale wrapper is applied while the base context attaches, so resources loaded
		// later, including the formatted info string, use the chosen language.
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleContextWrapper.getLanguage(newBase)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The shared initialiser runs before super.onCreate.
		AppInitializer.init(this, "fn.android.studip");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_info);
		getActionBar().setTitle(R.string.device_info);
		SettingsActivity.applyBackground(this, findViewById(R.id.linearLayout));
		// The ten format arguments must match the order of the placeholders in the info string.
		// The ABIs are joined with ", ", e.g. "arm64-v8a, armeabi-v7a", and width and height are
		// pixel counts for the current orientation.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		((TextView) findViewById(R.id.info)).setText(getString(R.string.device_info_text, Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE,
				Build.VERSION.RELEASE, Build.VERSION.SDK_INT, String.join(", ", Build.SUPPORTED_ABIS), metrics.widthPixels, metrics.heightPixels, metrics.densityDpi));
	}

	@Override
	protected void onStart() {
		// The saved orientation is requested before super.onStart, so the screen starts in it.
		SettingsActivity.applyOrientation(this);
		super.onStart();
	}
}
