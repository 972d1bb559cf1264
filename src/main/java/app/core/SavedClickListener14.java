package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener14 extends core.SavedClickListener {

	/**
	 * Accepts only ShareAPKJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener14(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
