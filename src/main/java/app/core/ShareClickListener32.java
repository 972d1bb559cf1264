package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener32 extends core.ShareClickListener {

	/**
	 * Accepts only RestartSmaliMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener32(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
