package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConverterClickListener22 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener22(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
