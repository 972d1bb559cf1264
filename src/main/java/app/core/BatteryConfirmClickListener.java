/*
 * Dialog button that sends the system request to exempt this app from battery optimizations.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import pcx.tool.plus.AboutActivity;

/**
 * The battery dialog's yes button asks the system to stop optimizing this app.
 */
public class BatteryConfirmClickListener implements DialogInterface.OnClickListener {

	private final AboutActivity activity;

	public BatteryConfirmClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
		// The request must name its target as a package: URI built from this app's own package
		// name.
		intent.setData(Uri.parse("package:" + activity.getPackageName()));
		activity.startActivity(intent);
	}
}
