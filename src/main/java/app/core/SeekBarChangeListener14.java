package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener14 extends core.SeekBarChangeListener {

	/**
	 * Accepts only InstallSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener14(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
