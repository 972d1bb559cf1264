package app.core;

import pcx.tool.plus.smali.ShareSmaliMakerActivity;

/**
 * The Share Smali maker's saved button: the job is core.SavedClickListener's.
 */
public class SavedClickListener34 extends core.SavedClickListener {

	/**
	 * Accepts only ShareSmaliMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener34(ShareSmaliMakerActivity activity) {
		super(activity);
	}
}
