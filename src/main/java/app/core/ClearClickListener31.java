package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener31 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener31(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
