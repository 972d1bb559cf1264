package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's seek bar: core.SeekBarChangeListener does the job.
 */
public class SeekBarChangeListener10 extends core.SeekBarChangeListener {

	/**
	 * Accepts only WallpaperTransparentJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarChangeListener10(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
