package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * The green value of ToastColor's RGB picker: the same job as RedInputListener.
 */
public class GreenInputListener extends RedInputListener {

	public GreenInputListener(ToastColorJavaMakerActivity activity, SeekBar seekBar) {
		// Adds nothing: the seek bar passed in and RedInputListener decide everything.
		super(activity, seekBar);
	}
}
