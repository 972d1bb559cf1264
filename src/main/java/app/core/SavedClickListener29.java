package app.core;

import pcx.tool.plus.smali.DialogSmaliMakerActivity;

/**
 * The Dialog Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener29 extends core.SavedClickListener {

	/**
	 * Accepts only DialogSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener29(DialogSmaliMakerActivity activity) {
		super(activity);
	}
}
