package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener11 extends core.ShareClickListener {

	/**
	 * Accepts only NotificationJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener11(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
