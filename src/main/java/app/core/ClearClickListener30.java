package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener30 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener30(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
