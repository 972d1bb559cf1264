package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import pcx.tool.plus.AboutActivity;

/**
 * The battery dialog's permission button opens the system list of battery optimizations.
 */
public class BatteryPermissionClickListener implements DialogInterface.OnClickListener {

	private final AboutActivity activity;

	public BatteryPermissionClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Opens the whole list, so the user has to find and pick this app there.
		activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
	}
}
