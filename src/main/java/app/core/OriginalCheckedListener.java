/*
 * Gives each maker screen its own constructor, and each one passes that screen straight to
 * core.OriginalCheckListener, which holds all the behaviour. The class adds no fields or methods.
 * The single-screen radio listeners reach these constructors through super, so supporting a new
 * screen needs a new overload that takes that screen's type.
 */
package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * The makers' radios under this name: core.OriginalCheckListener does the job.
 */
public class OriginalCheckedListener extends core.OriginalCheckListener {

	/**
	 * Java picks among these overloads at compile time from the caller's declared screen type, so
	 * passing a plain Activity would not compile.
	 */
	public OriginalCheckedListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(BatteryOptimizingJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(BrightnessJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}

	public OriginalCheckedListener(DialogImageJavaMakerActivity activity) {
		super(activity);
	}
}
