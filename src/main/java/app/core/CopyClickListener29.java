package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener29 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener29(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
