package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener17 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener17(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
