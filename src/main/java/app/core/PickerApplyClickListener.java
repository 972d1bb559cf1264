package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The Toast color Smali maker's RGB picker pick button: PickerClickListener does the job.
 */
public class PickerApplyClickListener extends PickerClickListener {

	/**
	 * This picker has no alpha bar: it is RGB only, and the parent's Smali branch handles it.
	 */
	public PickerApplyClickListener(ToastColorSmaliMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue) {
		super(activity, red, green, blue);
	}
}
