package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The copy button: core.CopyClickListener does the job.
 */
public class CopyClickListener11 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener11(MusicPlayerJavaMakerActivity activity) {
		super(activity);
	}
}
