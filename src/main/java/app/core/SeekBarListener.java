/*
 * Gives the seek bar of seven makers one listener type, with each constructor passing its activity
 * to core.SeekBarListener. SeekBarChangeListener reuses the AntiRename constructor.
 */
package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * The makers' seek bar under this name: core.SeekBarListener does the job.
 */
public class SeekBarListener extends core.SeekBarListener {

	/**
	 * The static type of the argument picks the constructor, so an activity outside these seven
	 * types will not compile here. Other makers extend core.SeekBarListener directly instead, as
	 * SeekBarListener3 and SeekBarChangeListener4 do.
	 */
	public SeekBarListener(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public SeekBarListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
