package app.core;

import pcx.tool.plus.smali.RestartSmaliMakerActivity;

/**
 * The Restart Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener32 extends core.SavedClickListener {

	/**
	 * Accepts only RestartSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener32(RestartSmaliMakerActivity activity) {
		super(activity);
	}
}
