package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener31 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener31(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
