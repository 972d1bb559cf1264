package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's seek bar: core.SeekBarChangeListener does the job.
 */
public class SeekBarChangeListener9 extends core.SeekBarChangeListener {

	/**
	 * Accepts only VideoJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener9(VideoJavaMakerActivity activity) {
		super(activity);
	}
}
