package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener21 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener21(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
