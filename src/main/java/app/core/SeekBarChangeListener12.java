package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener12 extends core.SeekBarChangeListener {

	/**
	 * Accepts only DialogImageSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener12(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
