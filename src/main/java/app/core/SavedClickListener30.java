package app.core;

import pcx.tool.plus.smali.InstallSmaliMakerActivity;

/**
 * The Install Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener30 extends core.SavedClickListener {

	/**
	 * Accepts only InstallSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener30(InstallSmaliMakerActivity activity) {
		super(activity);
	}
}
