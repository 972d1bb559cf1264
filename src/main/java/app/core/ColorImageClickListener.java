package app.core;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * Opens the screen's colour picker: ColorPreviewClickListener does the job.
 */
public class ColorImageClickListener extends ColorPreviewClickListener {

	/**
	 * The two constructors let the TextRunning and ToastColor Smali screens share one class;
	 * ColorPreviewClickListener tells them apart by type.
	 */
	public ColorImageClickListener(TextRunningJavaMakerActivity activity) {
		super(activity);
	}

	public ColorImageClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
