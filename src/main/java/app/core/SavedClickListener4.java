package app.core;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * BrightnessJavaMakerActivity's saved button; the work is SavedClickListener's.
 */
public class SavedClickListener4 extends SavedClickListener {

	/**
	 * Resolves to SavedClickListener's Brightness overload, which passes it on to core.
	 */
	public SavedClickListener4(BrightnessJavaMakerActivity activity) {
		super(activity);
	}
}
