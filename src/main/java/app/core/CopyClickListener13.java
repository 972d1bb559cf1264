package app.core;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener13 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener13(RestartJavaMakerActivity activity) {
		super(activity);
	}
}
