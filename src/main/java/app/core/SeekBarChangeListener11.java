package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's seek bar: the job is core.SeekBarChangeListener's.
 */
public class SeekBarChangeListener11 extends core.SeekBarChangeListener {

	/**
	 * Accepts only CameraSmaliMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener11(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
