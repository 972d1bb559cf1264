package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener16 extends core.SeekBarChangeListener {

	/**
	 * Accepts only RestartSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener16(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
