package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's copy button; the work is CopyClickListener's.
 */
public class CopyClickListener6 extends CopyClickListener {

	/**
	 * Goes through this package's CopyClickListener overload for this type, not core's directly.
	 */
	public CopyClickListener6(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
