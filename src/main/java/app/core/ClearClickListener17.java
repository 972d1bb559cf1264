package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener17 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener17(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
