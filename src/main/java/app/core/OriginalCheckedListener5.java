package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The original radio; Base64CheckedListener5 and ByteCheckedListener5 hand on to this.
 * core.OriginalCheckListener does the job.
 */
public class OriginalCheckedListener5 extends core.OriginalCheckListener {

	/**
	 * This extends core.OriginalCheckListener directly because OriginalCheckedListener has no
	 * TextLink constructor.
	 */
	public OriginalCheckedListener5(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
