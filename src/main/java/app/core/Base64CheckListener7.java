package app.core;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The base64 radio: does what OriginalCheckListener7 does.
 */
public class Base64CheckListener7 extends OriginalCheckListener7 {

	/**
	 * Only the ShareAPK maker can build this radio's listener.
	 */
	public Base64CheckListener7(ShareAPKJavaMakerActivity activity) {
		super(activity);
	}
}
