package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener12 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener12(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
