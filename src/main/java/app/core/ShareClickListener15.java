package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener15 extends core.ShareClickListener {

	/**
	 * Accepts only ShareJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener15(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
