package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * A channel bar of ToastColor's RGB picker (Green/BlueSeekListener4 hand on to this):
 * RedSliderChangeListener does the job, with the channel's input as the value text.
 */
public class RedSeekListener4 extends RedSliderChangeListener {

	/**
	 * There is no alpha bar here. The parent gets red, green and blue, and the channel's input
	 * serves as valueText.
	 */
	public RedSeekListener4(ToastColorJavaMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue, View colorView, TextView input, TextView colorText) {
		super(activity, red, green, blue, colorView, input, colorText);
	}
}
