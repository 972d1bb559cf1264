package app.core;

import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;

/**
 * WallpaperTransparent's converter button: core.ConverterClickListener does the job.
 */
public class ConverterClickListener19 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener19(WallpaperTransparentJavaMakerActivity activity) {
		super(activity);
	}
}
