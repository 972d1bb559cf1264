package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener35 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener35(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
