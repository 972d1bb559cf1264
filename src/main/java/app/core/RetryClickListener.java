package app.core;

import android.view.View;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * The no-network dialog's Try again: starts the viewer over, which checks the network again.
 */
public class RetryClickListener implements View.OnClickListener {

	private final CustomWebViewActivity activity;

	public RetryClickListener(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// recreate runs the activity's lifecycle again, so its startup checks repeat from the
		// start.
		activity.recreate();
	}
}
