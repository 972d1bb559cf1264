package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The original radio; Base64CheckListener8 and ByteCheckListener8 hand on to this.
 * core.OriginalCheckListener does the job.
 */
public class OriginalCheckListener8 extends core.OriginalCheckListener {

	public OriginalCheckListener8(ShareJavaMakerActivity activity) {
		// Only the screen type differs; core.OriginalCheckListener does all the work.
		super(activity);
	}
}
