package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener35 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener35(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
