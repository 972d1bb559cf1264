package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener33 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener33(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
