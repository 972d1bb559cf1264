package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener20 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener20(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
