package app.core;

import pcx.tool.plus.smali.CameraSmaliMakerActivity;

/**
 * The Camera Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConverterClickListener20 extends core.ConverterClickListener {

	/**
	 * Only forwards the activity; clicks run core.ConverterClickListener's code unchanged.
	 */
	public ConverterClickListener20(CameraSmaliMakerActivity activity) {
		super(activity);
	}
}
