package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SeekBarListener3 extends core.SeekBarListener {

	/**
	 * Accepts only NotificationJavaMakerActivity and passes it straight to the parent.
	 */
	public SeekBarListener3(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
