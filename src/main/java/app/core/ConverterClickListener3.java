package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's converter button; the work is ConverterClickListener's.
 */
public class ConverterClickListener3 extends ConverterClickListener {

	/**
	 * Forwards to this package's ConverterClickListener, not core's, which does the work.
	 */
	public ConverterClickListener3(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
