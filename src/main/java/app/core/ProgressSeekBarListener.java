package app.core;

import pcx.tool.plus.java.BlurTextJavaMakerActivity;

/**
 * BlurTextJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class ProgressSeekBarListener extends SeekBarListener {

	/**
	 * Only a BlurText maker builds this; SeekBarListener does the work.
	 */
	public ProgressSeekBarListener(BlurTextJavaMakerActivity activity) {
		super(activity);
	}
}
