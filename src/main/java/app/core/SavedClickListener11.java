package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The saved button: core.SavedClickListener does the job.
 */
public class SavedClickListener11 extends core.SavedClickListener {

	/**
	 * Accepts only NotificationJavaMakerActivity and passes it straight to the parent.
	 */
	public SavedClickListener11(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
