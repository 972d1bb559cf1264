/*
 * Pressing the button calls finishAffinity, which finishes the main activity and the activities
 * below it in its task that share its affinity.
 */
package core;

import android.content.DialogInterface;

import pcx.tool.plus.MainActivity;

/**
 * The warning dialog's Exit button closes the app.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {

	private final MainActivity activity;

	public ExitClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finishAffinity();
	}
}
