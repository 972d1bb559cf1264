package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The green value of the Toast color Smali maker's RGB picker: the job is RedInputClickListener's.
 */
public class GreenInputClickListener extends RedInputClickListener {

	public GreenInputClickListener(ToastColorSmaliMakerActivity activity, SeekBar seekBar) {
		// Adds nothing: the seek bar passed in and RedInputClickListener decide everything.
		super(activity, seekBar);
	}
}
