package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's share button; the work is ShareClickListener's.
 */
public class ShareClickListener4 extends ShareClickListener {

	/**
	 * Each share screen has its own subclass; this one only passes its activity up.
	 */
	public ShareClickListener4(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
