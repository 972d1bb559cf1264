package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The blue value of the Toast color Smali maker's RGB picker: the job is RedInputClickListener's.
 */
public class BlueInputClickListener extends RedInputClickListener {

	/**
	 * Only the Toast color Smali maker builds it; the seek bar goes on unchanged.
	 */
	public BlueInputClickListener(ToastColorSmaliMakerActivity activity, SeekBar seekBar) {
		super(activity, seekBar);
	}
}
