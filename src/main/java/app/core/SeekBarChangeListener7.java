package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's seek bar: core.SeekBarChangeListener does the job.
 */
public class SeekBarChangeListener7 extends core.SeekBarChangeListener {

	/**
	 * Accepts only ToastJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener7(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
