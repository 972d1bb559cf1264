package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's original radio: core.OriginalCheckListener does the job.
 */
public class OriginalCheckedListener6 extends core.OriginalCheckListener {

	/**
	 * OriginalCheckedListener has no Toast constructor, so this goes straight to
	 * core.OriginalCheckListener.
	 */
	public OriginalCheckedListener6(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
