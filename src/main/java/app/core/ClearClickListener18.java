package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener18 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener18(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
