package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener27 extends core.ShareClickListener {

	/**
	 * Accepts only CameraSmaliMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener27(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
