package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class BrightnessSeekListener extends SeekBarListener {

	/**
	 * Only BrightnessJavaMakerActivity can build this seek bar's listener.
	 */
	public BrightnessSeekListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
