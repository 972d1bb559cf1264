package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The green bar of the Toast color Smali maker's RGB picker: the job is RedSliderChangeListener's,
 * with the green value text.
 */
public class GreenSliderChangeListener extends RedSliderChangeListener {

	public GreenSliderChangeListener(ToastColorSmaliMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue,
			View preview, TextView valueText, TextView colorText) {
		// The three bars go on in red, green, blue order, with the views passed through to
		// RedSliderChangeListener unchanged.
		super(activity, red, green, blue, preview, valueText, colorText);
	}
}
