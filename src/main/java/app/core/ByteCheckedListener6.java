package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's byte radio: core.ByteCheckListener does the job.
 */
public class ByteCheckedListener6 extends core.ByteCheckListener {

	/**
	 * Extends core.ByteCheckListener, not this package's class of that name.
	 */
	public ByteCheckedListener6(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
