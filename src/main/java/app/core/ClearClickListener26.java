package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's clear button: core.ClearClickListener does the job.
 */
public class ClearClickListener26 extends core.ClearClickListener {

	/**
	 * Extends core.ClearClickListener, not this package's class of that name.
	 */
	public ClearClickListener26(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
