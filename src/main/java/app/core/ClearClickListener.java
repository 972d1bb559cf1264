/*
 * Clear-button listener shared by eight maker screens. It adds one constructor per screen type,
 * each passing the screen to core.ClearClickListener, and keeps that class's behaviour unchanged.
 * ClearClickListener2 to 8 extend this class.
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
 * The makers' clear button under this name: core.ClearClickListener does the job.
 */
public class ClearClickListener extends core.ClearClickListener {

	/**
	 * Each super call compiles only if core.ClearClickListener has a constructor accepting that
	 * screen type or a supertype of it.
	 */
	public ClearClickListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}

	public ClearClickListener(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}

	/**
	 * This is the one Smali-maker screen here; the other seven are Java makers.
	 */
	public ClearClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
