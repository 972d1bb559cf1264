/*
 * Restarts the app through the crash report screen whenever the dialog button wired to it is
 * pressed.
 */
package core;

import android.content.DialogInterface;

import pcx.tool.plus.DebugActivity;

/**
 * The crash report's Yes button restarts the app.
 */
public class RestartClickListener implements DialogInterface.OnClickListener {

	private final DebugActivity activity;

	public RestartClickListener(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Which button was pressed is ignored, so any button given this listener restarts.
		DebugActivity.triggerRestart(activity);
	}
}
