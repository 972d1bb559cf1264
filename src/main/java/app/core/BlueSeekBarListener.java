/*
 * Blue bar's listener for the colour pickers of four screens. Each constructor only narrows the
 * accepted screen type and passes every view on to AlphaSeekBarListener, so the blue bar behaves
 * as the alpha bar does.
 */
package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.tools.ColorActivity;

/**
 * The blue bar of a colour picker: does what the alpha bar's listener does.
 */
public class BlueSeekBarListener extends AlphaSeekBarListener {

	/**
	 * The preview reads all four bars on each change, so whichever bar moved, the shown colour is
	 * the same ARGB of them all.
	 */
	public BlueSeekBarListener(BlinkAnimatedJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public BlueSeekBarListener(BlurTextJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public BlueSeekBarListener(DateTimeJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	/**
	 * With a ColorActivity, the parent takes its ColorActivity branch, so the hex text comes from
	 * the activity's formatted colour rather than the local #AARRGGBB format.
	 */
	public BlueSeekBarListener(ColorActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}
}
