package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's share button; the work is ShareClickListener's.
 */
public class ShareClickListener3 extends ShareClickListener {

	/**
	 * Resolves to ShareClickListener's BlinkAnimated overload, which passes it on to core.
	 */
	public ShareClickListener3(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
