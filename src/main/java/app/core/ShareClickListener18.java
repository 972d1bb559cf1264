package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener18 extends core.ShareClickListener {

	/**
	 * Accepts only TextSizeJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener18(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}
