package app.core;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener12 extends core.SavedClickListener {

	/**
	 * Accepts only RestartJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener12(RestartJavaMakerActivity activity) {
		super(activity);
	}
}
