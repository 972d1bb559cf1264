package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener16 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener16(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
