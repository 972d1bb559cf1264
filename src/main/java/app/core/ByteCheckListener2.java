package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * A radio of BrightnessJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckListener2 extends OriginalCheckedListener {

	/**
	 * Only BrightnessJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckListener2(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
