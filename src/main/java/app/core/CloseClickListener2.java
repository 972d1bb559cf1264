package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * TextRunning's colour picker close button: CloseColorPickerClickListener does the job.
 */
public class CloseClickListener2 extends CloseColorPickerClickListener {

	/**
	 * Dismisses the dialog returned by TextRunningJavaMakerActivity.getColorDialog for this
	 * screen.
	 */
	public CloseClickListener2(TextRunningJavaMakerActivity activity) {
		super(activity);
	}
}
