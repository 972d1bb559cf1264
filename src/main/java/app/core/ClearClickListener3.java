package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener3 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener3(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
