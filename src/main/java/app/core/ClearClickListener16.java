package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener16 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener16(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
