package app.core;

import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * IDDeviceJavaMakerActivity's saved button; the work is SavedClickListener's.
 */
public class SavedClickListener7 extends SavedClickListener {

	/**
	 * Resolves to SavedClickListener's IDDevice overload, which passes it on to core.
	 */
	public SavedClickListener7(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}
}
