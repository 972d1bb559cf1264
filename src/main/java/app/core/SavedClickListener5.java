package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's saved button; the work is SavedClickListener's.
 */
public class SavedClickListener5 extends SavedClickListener {

	/**
	 * Resolves to SavedClickListener's DateTime overload, which passes it on to core.
	 */
	public SavedClickListener5(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
