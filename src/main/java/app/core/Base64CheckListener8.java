package app.core;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The base64 radio: does what OriginalCheckListener8 does.
 */
public class Base64CheckListener8 extends OriginalCheckListener8 {

	/**
	 * Only the Share maker can build this radio's listener.
	 */
	public Base64CheckListener8(ShareJavaMakerActivity activity) {
		super(activity);
	}
}
