package core;

import android.content.DialogInterface;

import pcx.tool.plus.DebugActivity;

/**
 * The crash report's No button closes the restart dialog and stays on the report.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

	private final DebugActivity activity;

	public DismissClickListener(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Closes the dialog the screen holds rather than the dialog argument it was handed.
		DebugActivity.getDialog(activity).dismiss();
	}
}
