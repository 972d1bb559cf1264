/*
 * Adapts core.CopyClickListener to eight maker screens, seven Java makers and one Smali maker.
 * Each constructor overload takes one activity type and passes it straight to the superclass.
 * CopyClickListener2 through CopyClickListener8 subclass this class, so a change here reaches them
 * as well.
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
 * The makers' copy button under this name: core.CopyClickListener does the job.
 */
public class CopyClickListener extends core.CopyClickListener {

	/**
	 * The overload is chosen at compile time from the static activity type. A caller whose type is
	 * not one of these eight will not compile.
	 */
	public CopyClickListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}

	public CopyClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
