package app.core;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * TextSize's seek bar: core.SeekBarListener does the job.
 */
public class SizeSeekBarListener2 extends core.SeekBarListener {

	/**
	 * Each seek bar screen has its own subclass; this one only passes its activity up.
	 */
	public SizeSeekBarListener2(TextSizeJavaMakerActivity activity) {
		super(activity);
	}
}
