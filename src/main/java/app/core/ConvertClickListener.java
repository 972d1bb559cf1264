package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's converter button; the work is ConverterClickListener's.
 */
public class ConvertClickListener extends ConverterClickListener {

	/**
	 * The click reaches ConverterClickListener's blinkAnimated builder by type check.
	 */
	public ConvertClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
