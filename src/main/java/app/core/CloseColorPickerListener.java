package app.core;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's colour picker close button; the work is CloseColorPickerClickListener's.
 */
public class CloseColorPickerListener extends CloseColorPickerClickListener {

	/**
	 * Dismisses the dialog returned by DateTimeJavaMakerActivity.getColorDialog for this screen.
	 */
	public CloseColorPickerListener(DateTimeJavaMakerActivity activity) {
		super(activity);
	}
}
