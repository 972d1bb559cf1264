package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's clear button: the job is core.ClearClickListener's.
 */
public class ClearClickListener28 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener28(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
