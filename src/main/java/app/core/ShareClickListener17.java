package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The share button: core.ShareClickListener does the job.
 */
public class ShareClickListener17 extends core.ShareClickListener {

	/**
	 * Accepts only TextRunningJavaMakerActivity and passes it straight to the parent.
	 */
	public ShareClickListener17(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
