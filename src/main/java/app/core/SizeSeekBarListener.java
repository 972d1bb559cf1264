package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class SizeSeekBarListener extends SeekBarListener {

	/**
	 * Each seek bar screen has its own subclass; this one only passes its activity up.
	 */
	public SizeSeekBarListener(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
