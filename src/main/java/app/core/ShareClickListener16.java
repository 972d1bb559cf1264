package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener16 extends core.ShareClickListener {

	/**
	 * Accepts only TextLinkJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener16(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
