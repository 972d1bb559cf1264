package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * A radio of DateTimeJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class OriginalCheckedListener3 extends OriginalCheckedListener {

	/**
	 * Only a DateTime maker can build this; the parent's matching constructor takes it.
	 */
	public OriginalCheckedListener3(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
