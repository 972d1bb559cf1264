package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener19 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener19(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}
