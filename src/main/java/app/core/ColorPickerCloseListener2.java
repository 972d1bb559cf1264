package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's colour picker close button; the work is CloseColorPickerClickListener's.
 */
public class ColorPickerCloseListener2 extends CloseColorPickerClickListener {

	/**
	 * Dismisses the dialog returned by BlinkAnimatedJavaMakerActivity.getColorPickerDialog for
	 * this screen.
	 */
	public ColorPickerCloseListener2(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
