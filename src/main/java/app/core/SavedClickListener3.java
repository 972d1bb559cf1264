package app.core;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's saved button; the work is SavedClickListener's.
 */
public class SavedClickListener3 extends SavedClickListener {

	/**
	 * Resolves to SavedClickListener's BlinkAnimated overload, which passes it on to core.
	 */
	public SavedClickListener3(BlinkAnimatedJavaMakerActivity activity) {
		super(activity);
	}
}
