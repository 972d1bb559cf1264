package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The seek bar: core.SeekBarListener does the job.
 */
public class SizeSeekListener extends core.SeekBarListener {

	/**
	 * Each seek bar screen has its own subclass; this one only passes its activity up.
	 */
	public SizeSeekListener(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
