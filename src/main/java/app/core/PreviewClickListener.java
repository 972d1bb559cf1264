package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * Opens DateTimeJavaMakerActivity's colour picker; the work is ColorPreviewClickListener's.
 */
public class PreviewClickListener extends ColorPreviewClickListener {

	/**
	 * Only a DateTime maker builds this; the parent opens the picker.
	 */
	public PreviewClickListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
