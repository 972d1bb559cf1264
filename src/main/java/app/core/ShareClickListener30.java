package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener30 extends core.ShareClickListener {

	/**
	 * Accepts only InstallSmaliMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener30(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
