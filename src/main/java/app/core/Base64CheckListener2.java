package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * A radio of BrightnessJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckListener2 extends OriginalCheckedListener {

	/**
	 * Only BrightnessJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckListener2(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
