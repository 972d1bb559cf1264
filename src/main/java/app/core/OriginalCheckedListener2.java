package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * A radio of BlinkAnimatedJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class OriginalCheckedListener2 extends OriginalCheckedListener {

	/**
	 * Only a BlinkAnimated maker can build this; the parent's matching constructor takes it.
	 */
	public OriginalCheckedListener2(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
