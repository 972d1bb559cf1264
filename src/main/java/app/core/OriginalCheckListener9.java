package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The original radio; Base64CheckListener9 and ByteCheckListener9 hand on to this.
 * core.OriginalCheckListener does the job.
 */
public class OriginalCheckListener9 extends core.OriginalCheckListener {

	public OriginalCheckListener9(TextRunningJavaMakerActivity activity) {
		// Only the screen type differs; core.OriginalCheckListener does all the work.
		super(activity);
	}
}
