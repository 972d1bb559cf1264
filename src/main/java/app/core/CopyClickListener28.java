package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener28 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener28(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
