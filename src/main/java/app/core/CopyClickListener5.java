package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener5 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener5(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
