package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener15 extends core.SavedClickListener {

	/**
	 * Accepts only ShareJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener15(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
