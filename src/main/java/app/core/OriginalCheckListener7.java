package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The original radio; Base64CheckListener7 and ByteCheckListener7 hand on to this.
 * core.OriginalCheckListener does the job.
 */
public class OriginalCheckListener7 extends core.OriginalCheckListener {

	public OriginalCheckListener7(ShareAPKJavaMakerActivity activity) {
		// Only the screen type differs; core.OriginalCheckListener does all the work.
		super(activity);
	}
}
