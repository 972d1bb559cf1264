package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener3 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener3(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
