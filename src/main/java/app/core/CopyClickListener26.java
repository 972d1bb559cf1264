package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener26 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener26(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
