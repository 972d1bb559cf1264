package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener18 extends core.SeekBarChangeListener {

	/**
	 * Accepts only ShareSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener18(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
