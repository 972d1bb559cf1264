package app.core;

import android.content.pm.PackageManager;
import android.view.View;

import pcx.tool.plus.AboutActivity;

/**
 * A long press on the version row shows the installed version in the About screen's toast.
 */
public class VersionLongClickListener implements View.OnLongClickListener {

	private final AboutActivity activity;

	public VersionLongClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		try {
			// getPackageName is this app's own package, so the lookup concerns the installed app
			// itself.
			String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			// The app_version string takes the version name as its format argument.
			activity.showCustomToast(activity.getResources().getString(activity.getResourceId("app_version", "string"), version), 5);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// This returns true even when the lookup fails, so the long press is always consumed.
		return true;
	}
}
