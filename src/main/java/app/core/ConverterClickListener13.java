package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's converter button: core.ConverterClickListener does the job.
 */
public class ConverterClickListener13 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener13(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
