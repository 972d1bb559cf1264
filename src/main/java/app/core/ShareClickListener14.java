package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener14 extends core.ShareClickListener {

	/**
	 * Accepts only ShareAPKJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener14(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
