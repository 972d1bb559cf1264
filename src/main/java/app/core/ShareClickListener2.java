package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's share button; the work is ShareClickListener's.
 */
public class ShareClickListener2 extends ShareClickListener {

	/**
	 * Resolves to ShareClickListener's BatteryOptimizing overload, which passes it on to core.
	 */
	public ShareClickListener2(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
