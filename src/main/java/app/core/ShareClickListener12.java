package app.core;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener12 extends core.ShareClickListener {

	/**
	 * Accepts only RestartJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener12(RestartJavaMakerActivity activity) {
		super(activity);
	}
}
