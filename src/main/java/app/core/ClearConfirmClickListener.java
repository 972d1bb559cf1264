/*
 * Dialog button that erases all of this app's stored user data through ActivityManager.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;

import pcx.tool.plus.AboutActivity;

/**
 * The clear dialog's yes button clears all of this app's data.
 */
public class ClearConfirmClickListener implements DialogInterface.OnClickListener {

	private final AboutActivity activity;

	public ClearConfirmClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	/**
	 * The platform clears the data and then kills the app, so code after this call cannot be
	 * relied on to run.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
	}
}
