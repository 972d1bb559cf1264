package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * Opens BlinkAnimatedJavaMakerActivity's colour picker; the work is ColorPreviewClickListener's.
 */
public class ColorTextClickListener extends ColorPreviewClickListener {

	/**
	 * The click calls BlinkAnimatedJavaMakerActivity.showColorPicker through
	 * ColorPreviewClickListener.
	 */
	public ColorTextClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
