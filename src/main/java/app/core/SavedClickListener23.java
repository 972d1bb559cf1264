package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener23 extends core.SavedClickListener {

	/**
	 * Accepts only VideoJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener23(VideoJavaMakerActivity activity) {
		super(activity);
	}
}
