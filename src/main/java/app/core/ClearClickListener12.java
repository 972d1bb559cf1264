package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener12 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener12(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
