package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;

/**
 * AntiRenameJavaMakerActivity's clear button; the work is ClearClickListener's.
 */
public class ClearClickListener2 extends ClearClickListener {

	/**
	 * Extends this package's ClearClickListener, which itself extends core.ClearClickListener.
	 */
	public ClearClickListener2(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}
}
