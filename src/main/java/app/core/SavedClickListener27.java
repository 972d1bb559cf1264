package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener27 extends core.SavedClickListener {

	/**
	 * Accepts only CameraSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener27(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
