package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener10 extends core.SavedClickListener {

	/**
	 * Accepts only MusicPlayerJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener10(MusicPlayerJavaMakerActivity activity) {
		super(activity);
	}
}
