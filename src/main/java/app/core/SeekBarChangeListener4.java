package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SeekBarChangeListener4 extends core.SeekBarListener {

	/**
	 * Accepts only MusicPlayerJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener4(MusicPlayerJavaMakerActivity activity) {
		super(activity);
	}
}
