package app.core;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;

/**
 * A radio of AntiRenameJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckedListener extends OriginalCheckedListener {

	/**
	 * Only AntiRenameJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckedListener(AntiRenameJavaMakerActivity activity) {
		super(activity);
	}
}
