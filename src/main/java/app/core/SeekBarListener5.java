package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SeekBarListener5 extends core.SeekBarListener {

	/**
	 * Accepts only ShareAPKJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarListener5(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
