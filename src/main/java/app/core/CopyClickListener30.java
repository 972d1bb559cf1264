package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's copy button: the job is core.CopyClickListener's.
 */
public class CopyClickListener30 extends core.CopyClickListener {

	/**
	 * Only forwards the activity; core.CopyClickListener handles every click.
	 */
	public CopyClickListener30(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
