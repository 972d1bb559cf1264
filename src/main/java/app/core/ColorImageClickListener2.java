package app.core;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's colour image opens the RGB picker: ColorPreviewClickListener does the job.
 */
public class ColorImageClickListener2 extends ColorPreviewClickListener {

	/**
	 * The click calls ToastColorJavaMakerActivity.showColorPicker through
	 * ColorPreviewClickListener's type checks.
	 */
	public ColorImageClickListener2(ToastColorJavaMakerActivity activity) {
		super(activity);
	}
}
