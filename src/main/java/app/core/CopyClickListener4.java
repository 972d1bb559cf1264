package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener4 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener4(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
