package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * A radio of BatteryOptimizingJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class OriginalCheckListener extends OriginalCheckedListener {

	public OriginalCheckListener(BatteryOptimizingJavaMakerActivity activity) {
		// Only the screen type differs; OriginalCheckedListener does all the work.
		super(activity);
	}
}
