package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConverterClickListener23 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener23(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
