package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener19 extends core.SavedClickListener {

	/**
	 * Accepts only ToastColorJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener19(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
