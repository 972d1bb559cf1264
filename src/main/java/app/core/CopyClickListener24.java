package app.core;

import pcx.tool.plus.java.VideoJavaMakerActivity;

/**
 * Video's copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener24 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener24(VideoJavaMakerActivity activity) {
		super(activity);
	}
}
