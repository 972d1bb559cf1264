package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's converter button: the job is core.ConverterClickListener's.
 */
public class ConvertClickListener8 extends core.ConverterClickListener {

	/**
	 * The parent is core.ConverterClickListener, from the core package, not app.core's
	 * ConverterClickListener.
	 */
	public ConvertClickListener8(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
