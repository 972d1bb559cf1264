package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's converter button: core.ConverterClickListener does the job.
 */
public class ConverterClickListener12 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener12(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}
