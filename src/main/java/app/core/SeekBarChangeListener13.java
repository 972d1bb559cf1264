package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener13 extends core.SeekBarChangeListener {

	/**
	 * Accepts only DialogSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener13(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
