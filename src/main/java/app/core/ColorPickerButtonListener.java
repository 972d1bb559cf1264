/*
 * Narrows the activity to DateTimeJavaMakerActivity and hands it, with the alpha, red, green and
 * blue bars in that order, to PickColorClickListener.
 */
package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * DateTimeJavaMakerActivity's pick button; the work is PickColorClickListener's.
 */
public class ColorPickerButtonListener extends PickColorClickListener {

	public ColorPickerButtonListener(DateTimeJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		super(activity, alpha, red, green, blue);
	}
}
