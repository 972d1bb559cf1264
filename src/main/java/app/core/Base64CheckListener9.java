package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The base64 radio: does what OriginalCheckListener9 does.
 */
public class Base64CheckListener9 extends OriginalCheckListener9 {

	/**
	 * Only the TextRunning maker can build this radio's listener.
	 */
	public Base64CheckListener9(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
