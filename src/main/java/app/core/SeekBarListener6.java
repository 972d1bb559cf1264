package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's seek bar: core.SeekBarListener does the job.
 */
public class SeekBarListener6 extends core.SeekBarListener {

	/**
	 * Accepts only ToastColorJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarListener6(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
