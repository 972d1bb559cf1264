package app.core;

import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * IDDeviceJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener8 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener8(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}
}
