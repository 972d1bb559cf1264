package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * A radio of BrightnessJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class OriginalCheckListener2 extends OriginalCheckedListener {

	public OriginalCheckListener2(BrightnessJavaMakerActivity activity) {
		// Only the screen type differs; OriginalCheckedListener does all the work.
		super(activity);
	}
}
