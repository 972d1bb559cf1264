package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SizeSeekListener2 extends core.SeekBarListener {

	/**
	 * Each seek bar screen has its own subclass; this one only passes its activity up.
	 */
	public SizeSeekListener2(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
