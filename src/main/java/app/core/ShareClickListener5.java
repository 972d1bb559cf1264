package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's share button; the work is ShareClickListener's.
 */
public class ShareClickListener5 extends ShareClickListener {

	/**
	 * Each share screen has its own subclass; this one only passes its activity up.
	 */
	public ShareClickListener5(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
