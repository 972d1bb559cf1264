package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener28 extends core.ShareClickListener {

	/**
	 * Accepts only DialogImageSmaliMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener28(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
