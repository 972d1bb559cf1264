/*
 * Gives the saved button of eight makers one listener type: each constructor takes one maker
 * activity and hands it to core.SavedClickListener. That superclass is named in full because here
 * the plain name means this class. SavedClickListener2, 3, 4, 5 and 7 extend this class through
 * its constructors.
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
 * The makers' saved button under this name: core.SavedClickListener does the job.
 */
public class SavedClickListener extends core.SavedClickListener {

	public SavedClickListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}

	public SavedClickListener(IDDeviceJavaMakerActivity activity) {
		super(activity);
	}

	/**
	 * The only Smali maker among these overloads; the other Smali makers' saved buttons use their
	 * own subclasses of core.SavedClickListener, such as SavedClickListener27.
	 */
	public SavedClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
