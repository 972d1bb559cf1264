package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener10 extends core.ShareClickListener {

	/**
	 * Accepts only MusicPlayerJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener10(MusicPlayerJavaMakerActivity activity) {
		super(activity);
	}
}
