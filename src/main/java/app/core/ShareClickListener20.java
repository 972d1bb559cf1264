package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener20 extends core.ShareClickListener {

	/**
	 * Accepts only ToastJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener20(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
