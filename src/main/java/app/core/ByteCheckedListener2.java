package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * A radio of BlinkAnimatedJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckedListener2 extends OriginalCheckedListener {

	/**
	 * Only BlinkAnimatedJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckedListener2(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
