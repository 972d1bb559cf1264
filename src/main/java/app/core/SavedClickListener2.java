package app.core;

import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;

/**
 * BatteryOptimizingJavaMakerActivity's saved button; the work is SavedClickListener's.
 */
public class SavedClickListener2 extends SavedClickListener {

	/**
	 * Resolves to SavedClickListener's BatteryOptimizing overload, which passes it on to core.
	 */
	public SavedClickListener2(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}
}
