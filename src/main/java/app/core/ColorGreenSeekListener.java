/*
 * Only narrows the activity type to DateTimeJavaMakerActivity; all eight constructor arguments
 * pass unchanged, in the same order, to GreenSeekBarListener, whose behaviour it inherits.
 */
package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * A bar of DateTimeJavaMakerActivity's colour picker; the work is GreenSeekBarListener's.
 */
public class ColorGreenSeekListener extends GreenSeekBarListener {

	public ColorGreenSeekListener(DateTimeJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(activity, alpha, red, green, blue, preview, valueText, colorText);
	}
}
