package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The base64 radio: does what OriginalCheckListener5 does.
 */
public class Base64CheckListener5 extends OriginalCheckListener5 {

	/**
	 * Only the Notification maker can build this radio's listener.
	 */
	public Base64CheckListener5(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
