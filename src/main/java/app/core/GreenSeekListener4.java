package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * The green bar of ToastColor's RGB picker: the same job as RedSeekListener4.
 */
public class GreenSeekListener4 extends RedSeekListener4 {

	public GreenSeekListener4(ToastColorJavaMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue, View colorView, TextView input, TextView colorText) {
		// The three bars go on in red, green, blue order, as RedSeekListener4's parameters take
		// them.
		super(activity, red, green, blue, colorView, input, colorText);
	}
}
