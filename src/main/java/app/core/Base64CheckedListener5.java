package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The base64 radio: does what OriginalCheckedListener5 does.
 */
public class Base64CheckedListener5 extends OriginalCheckedListener5 {

	/**
	 * Only the TextLink maker can build this radio's listener.
	 */
	public Base64CheckedListener5(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
