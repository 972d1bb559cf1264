package app.core;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's picker close button: CloseColorPickerClickListener does the job.
 */
public class ClosePickerClickListener extends CloseColorPickerClickListener {

	/**
	 * ColorActivity has no type check of its own: it is reached through pickerDialog's final cast.
	 */
	public ClosePickerClickListener(ColorActivity activity) {
		super(activity);
	}
}
