package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's converter button: core.ConverterClickListener does the job.
 */
public class ConverterClickListener17 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener17(VideoJavaMakerActivity activity) {
		super(activity);
	}
}
