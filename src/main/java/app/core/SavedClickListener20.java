package app.core;

import pcx.tool.plus.java.ToastJavaMakerActivity;

/**
 * Toast's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener20 extends core.SavedClickListener {

	/**
	 * Accepts only ToastJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener20(ToastJavaMakerActivity activity) {
		super(activity);
	}
}
