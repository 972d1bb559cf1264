package app.core;

import android.content.DialogInterface;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * The web page viewer's exit dialog: Yes closes the viewer.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {

	private final CustomWebViewActivity activity;

	public ExitConfirmListener(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Closes the viewer for any button this is set on, whatever which is.
		activity.finish();
	}
}
