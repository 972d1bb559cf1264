package app.core;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The Toast color Smali maker's RGB picker close button: CloseColorPickerClickListener does the job.
 */
public class PickerCloseClickListener extends CloseColorPickerClickListener {

	/**
	 * Only the Smali Toast color maker builds this; the parent closes the picker.
	 */
	public PickerCloseClickListener(ToastColorSmaliMakerActivity activity) {
		super(activity);
	}
}
