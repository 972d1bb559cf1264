package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * A radio of BatteryOptimizingJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckListener extends OriginalCheckedListener {

	/**
	 * Only BatteryOptimizingJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
