package app.core;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener13 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener13(RestartJavaMakerActivity activity) {
		super(activity);
	}
}
