package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConverterClickListener25 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener25(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
