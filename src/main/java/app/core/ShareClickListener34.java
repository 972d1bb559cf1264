package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's share button: the job is core.ShareClickListener's.
 */
public class ShareClickListener34 extends core.ShareClickListener {

	/**
	 * Each share screen has its own subclass; this one only passes its activity up.
	 */
	public ShareClickListener34(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
