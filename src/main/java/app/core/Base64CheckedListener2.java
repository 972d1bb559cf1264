package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * A radio of BlinkAnimatedJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckedListener2 extends OriginalCheckedListener {

	/**
	 * Only BlinkAnimatedJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckedListener2(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
