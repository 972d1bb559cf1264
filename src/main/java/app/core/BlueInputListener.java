package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * The blue value of ToastColor's RGB picker: the same job as RedInputListener.
 */
public class BlueInputListener extends RedInputListener {

	/**
	 * Only the ToastColor maker builds it; the seek bar goes on unchanged.
	 */
	public BlueInputListener(ToastColorJavaMakerActivity activity, SeekBar seekBar) {
		super(activity, seekBar);
	}
}
