package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener33 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener33(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
