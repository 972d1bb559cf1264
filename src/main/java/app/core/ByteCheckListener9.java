package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The byte radio: does what OriginalCheckListener9 does.
 */
public class ByteCheckListener9 extends OriginalCheckListener9 {

	/**
	 * Only the TextRunning maker can build this radio's listener.
	 */
	public ByteCheckListener9(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
