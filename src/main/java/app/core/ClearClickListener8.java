package app.core;

import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * IDDeviceJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener8 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener8(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}
}
