package app.core;

import pcx.tool.plus.java.BlurTextJavaMakerActivity;

/**
 * A radio of BlurTextJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class Base64CheckedChangeListener extends OriginalCheckedListener {

	/**
	 * Only BlurTextJavaMakerActivity can build this radio's listener.
	 */
	public Base64CheckedChangeListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}
}
