package app.core;

import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * IDDeviceJavaMakerActivity's share button; the work is ShareClickListener's.
 */
public class ShareClickListener7 extends ShareClickListener {

	/**
	 * Each share screen has its own subclass; this one only passes its activity up.
	 */
	public ShareClickListener7(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}
}
