package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's share button: core.ShareClickListener does the job.
 */
public class ShareClickListener23 extends core.ShareClickListener {

	/**
	 * Accepts only VideoJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener23(VideoJavaMakerActivity activity) {
		super(activity);
	}
}
