package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * A radio of BatteryOptimizingJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckListener extends OriginalCheckedListener {

	/**
	 * Only BatteryOptimizingJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
