package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener17 extends core.SavedClickListener {

	/**
	 * Accepts only TextRunningJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener17(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
