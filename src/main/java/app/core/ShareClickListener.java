/*
 * Gives the share button of eight makers one listener type: each constructor takes one maker
 * activity and hands it to core.ShareClickListener. That superclass is named in full because here
 * the plain name means this class. ShareClickListener2 and 3 extend this class through its
 * BatteryOptimizing and BlinkAnimated constructors.
 */
package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' share button under this name: core.ShareClickListener does the job.
 */
public class ShareClickListener extends core.ShareClickListener {

	public ShareClickListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}

	public ShareClickListener(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}

	/**
	 * The only Smali maker among these overloads; the other Smali makers' share buttons use their
	 * own subclasses of core.ShareClickListener, such as ShareClickListener27.
	 */
	public ShareClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
