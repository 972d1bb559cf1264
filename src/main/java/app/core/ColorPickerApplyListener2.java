/*
 * Only narrows the activity to BlinkAnimatedJavaMakerActivity and forwards it with the four bars,
 * in alpha, red, green, blue order, to PickColorClickListener.
 */
package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;

/**
 * BlinkAnimatedJavaMakerActivity's pick button; the work is PickColorClickListener's.
 */
public class ColorPickerApplyListener2 extends PickColorClickListener {

	public ColorPickerApplyListener2(BlinkAnimatedJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		super(activity, alpha, red, green, blue);
	}
}
