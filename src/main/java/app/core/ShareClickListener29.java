package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener29 extends core.ShareClickListener {

	/**
	 * Accepts only DialogSmaliMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener29(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
