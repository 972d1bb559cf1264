package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class ProgressChangeListener extends SeekBarListener {

	/**
	 * Only a BatteryOptimizing maker builds this; SeekBarListener does the work.
	 */
	public ProgressChangeListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
