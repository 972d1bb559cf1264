package app.core;

import pcx.tool.plus.java.BlurTextJavaMakerActivity;

/**
 * A radio of BlurTextJavaMakerActivity; the work is OriginalCheckedListener's.
 */
public class OriginalCheckedChangeListener extends OriginalCheckedListener {

	/**
	 * Only a BlurText maker can build this; the parent's BlurText constructor takes it.
	 */
	public OriginalCheckedChangeListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}
}
