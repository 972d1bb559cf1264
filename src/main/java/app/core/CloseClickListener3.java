package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's RGB picker close button: CloseColorPickerClickListener does the job.
 */
public class CloseClickListener3 extends CloseColorPickerClickListener {

	/**
	 * Dismisses the dialog returned by ToastColorJavaMakerActivity.getPickerDialog for this
	 * screen.
	 */
	public CloseClickListener3(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
