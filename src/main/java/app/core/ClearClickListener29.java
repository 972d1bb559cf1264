package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener29 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener29(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
