package app.core;

import pcx.tool.plus.CustomWebViewActivity;

/**
 * Runs two seconds after the exit item: a second exit after that no longer closes the app.
 */
public class DelayedExitTask implements Runnable {

	private final CustomWebViewActivity activity;

	public DelayedExitTask(CustomWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Clears the pending flag, so the next exit tap starts a new two-second window.
		CustomWebViewActivity.setExitPending(activity, false);
	}
}
