package app.core;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The DialogImage Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener28 extends core.SavedClickListener {

	/**
	 * Accepts only DialogImageSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener28(DialogImageSmaliMakerActivity activity) {
		super(activity);
	}
}
