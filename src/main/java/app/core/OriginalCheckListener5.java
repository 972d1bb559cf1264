package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The original radio; Base64CheckListener5 and ByteCheckListener5 hand on to this.
 * core.OriginalCheckListener does the job.
 */
public class OriginalCheckListener5 extends core.OriginalCheckListener {

	public OriginalCheckListener5(NotificationJavaMakerActivity activity) {
		// Only the screen type differs; core.OriginalCheckListener does all the work.
		super(activity);
	}
}
