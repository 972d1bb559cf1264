package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;

/**
 * A radio of AntiRenameJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckedListener extends OriginalCheckedListener {

	/**
	 * Only AntiRenameJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckedListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}
}
