package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The byte radio: does what OriginalCheckListener7 does.
 */
public class ByteCheckListener7 extends OriginalCheckListener7 {

	/**
	 * Only the ShareAPK maker can build this radio's listener.
	 */
	public ByteCheckListener7(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
