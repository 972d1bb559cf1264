package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * A radio of DateTimeJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckedListener3 extends OriginalCheckedListener {

	/**
	 * Only DateTimeJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckedListener3(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
