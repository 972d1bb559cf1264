package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener15 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener15(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
