package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * A radio of DateTimeJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckedListener3 extends OriginalCheckedListener {

	/**
	 * Only DateTimeJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckedListener3(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
