/*
 * Pressing the button finishes only the main activity given at construction; the dialog and the
 * button index it receives go unused.
 */
package core;

import android.content.DialogInterface;

import pcx.tool.plus.MainActivity;

/**
 * Disagreeing with the terms leaves the app.
 */
public class DisagreeClickListener implements DialogInterface.OnClickListener {

	private final MainActivity activity;

	public DisagreeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
