package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The colour picker's pick button: does what PickColorClickListener does.
 */
public class PickClickListener extends PickColorClickListener {

	/**
	 * Only a TextRunning maker builds this, so the parent's TextRunning branch applies the colour.
	 */
	public PickClickListener(TextRunningJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		super(activity, alpha, red, green, blue);
	}
}
