package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener5 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener5(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
