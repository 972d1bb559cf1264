package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener6 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener6(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
