package app.core;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The byte radio: does what OriginalCheckListener5 does.
 */
public class ByteCheckListener5 extends OriginalCheckListener5 {

	/**
	 * Only the Notification maker can build this radio's listener.
	 */
	public ByteCheckListener5(NotificationJavaMakerActivity activity) {
		super(activity);
	}
}
