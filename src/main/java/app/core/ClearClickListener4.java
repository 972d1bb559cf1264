package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener4 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener4(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
