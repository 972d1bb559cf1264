package app.core;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * TextLink's colour picker close button: CloseColorPickerClickListener does the job.
 */
public class CloseClickListener extends CloseColorPickerClickListener {

	/**
	 * Dismisses the dialog returned by TextLinkJavaMakerActivity.getColorPickerDialog for this
	 * screen.
	 */
	public CloseClickListener(TextLinkJavaMakerActivity activity) {
		super(activity);
	}
}
