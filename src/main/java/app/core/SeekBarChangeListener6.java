package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SeekBarChangeListener6 extends core.SeekBarListener {

	/**
	 * Accepts only ShareJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener6(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
