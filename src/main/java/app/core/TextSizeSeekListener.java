package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's seek bar; the work is SeekBarListener's.
 */
public class TextSizeSeekListener extends SeekBarListener {

	/**
	 * Each seek bar screen has its own subclass; this one only passes its activity up.
	 */
	public TextSizeSeekListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
