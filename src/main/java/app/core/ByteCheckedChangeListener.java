package app.core;

import pcx.tool.plus.java.BlurTextJavaMakerActivity;

/**
 * A radio of BlurTextJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class ByteCheckedChangeListener extends OriginalCheckedListener {

	/**
	 * Only BlurTextJavaMakerActivity can build this radio's listener.
	 */
	public ByteCheckedChangeListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}
}
