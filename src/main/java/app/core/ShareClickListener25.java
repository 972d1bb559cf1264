package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener25 extends core.ShareClickListener {

	/**
	 * Accepts only WallpaperTransparentJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener25(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
