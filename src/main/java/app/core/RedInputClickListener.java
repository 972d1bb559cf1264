package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * A value of the Toast color Smali maker's RGB picker: does what RedInputListener does.
 */
public class RedInputClickListener extends RedInputListener {

	/**
	 * Takes the Smali maker and one channel's bar; all behaviour comes from RedInputListener.
	 */
	public RedInputClickListener(ToastColorSmaliMakerActivity activity, SeekBar seekBar) {
		super(activity, seekBar);
	}
}
