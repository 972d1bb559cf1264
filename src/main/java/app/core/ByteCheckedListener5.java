package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The byte radio: does what OriginalCheckedListener5 does.
 */
public class ByteCheckedListener5 extends OriginalCheckedListener5 {

	/**
	 * Only the TextLink maker can build this radio's listener.
	 */
	public ByteCheckedListener5(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
