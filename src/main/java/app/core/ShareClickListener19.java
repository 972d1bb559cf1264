package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener19 extends core.ShareClickListener {

	/**
	 * Accepts only ToastColorJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener19(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
