package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener18 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener18(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
