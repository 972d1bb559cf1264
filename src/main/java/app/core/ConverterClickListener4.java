package app.core;

import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * IDDeviceJavaMakerActivity's converter button; the work is ConverterClickListener's.
 */
public class ConverterClickListener4 extends ConverterClickListener {

	/**
	 * Forwards to this package's ConverterClickListener, not core's, which does the work.
	 */
	public ConverterClickListener4(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}
}
