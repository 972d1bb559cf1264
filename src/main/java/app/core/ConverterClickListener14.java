package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's converter button: core.ConverterClickListener does the job.
 */
public class ConverterClickListener14 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener14(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
