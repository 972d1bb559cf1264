package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConverterClickListener21 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener21(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
