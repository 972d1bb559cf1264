package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The byte radio: does what OriginalCheckListener8 does.
 */
public class ByteCheckListener8 extends OriginalCheckListener8 {

	/**
	 * Only the Share maker can build this radio's listener.
	 */
	public ByteCheckListener8(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
