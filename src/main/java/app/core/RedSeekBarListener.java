/*
 * Gives the red bar of four colour pickers its listener. Each constructor takes one activity type
 * and passes it to AlphaSeekBarListener, with the same bars, preview and texts in the same order,
 * so all of the behaviour is inherited.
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
 * The red bar of a colour picker: does what the alpha bar's listener does.
 */
public class RedSeekBarListener extends AlphaSeekBarListener {

	/**
	 * The arguments must keep the superclass's order: the alpha, red, green and blue bars, then
	 * the preview, the value text and the colour text. Swapping two bars still compiles but hands
	 * the superclass the wrong ones.
	 */
	public RedSeekBarListener(BlinkAnimatedJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public RedSeekBarListener(BlurTextJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public RedSeekBarListener(DateTimeJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public RedSeekBarListener(ColorActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(a, alpha, red, green, blue, preview, valueText, colorText);
	}
}
