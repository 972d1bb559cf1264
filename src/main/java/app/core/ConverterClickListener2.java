package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's converter button; the work is ConverterClickListener's.
 */
public class ConverterClickListener2 extends ConverterClickListener {

	/**
	 * Forwards to this package's ConverterClickListener, not core's, which does the work.
	 */
	public ConverterClickListener2(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
