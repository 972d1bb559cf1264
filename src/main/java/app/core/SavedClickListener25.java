package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener25 extends core.SavedClickListener {

	/**
	 * Accepts only WallpaperTransparentJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener25(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
