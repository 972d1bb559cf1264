package app.core;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SeekBarChangeListener5 extends core.SeekBarListener {

	/**
	 * Accepts only RestartJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener5(RestartJavaMakerActivity activity) {
		super(activity);
	}
}
