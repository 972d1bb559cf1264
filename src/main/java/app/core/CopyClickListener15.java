package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener15 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener15(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
