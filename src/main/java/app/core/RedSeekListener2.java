package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * A bar of the colour picker: does what AlphaSeekListener2 does.
 */
public class RedSeekListener2 extends AlphaSeekListener2 {

	/**
	 * Accepts only TextLinkJavaMakerActivity and passes every argument to AlphaSeekListener2 in
	 * order.
	 */
	public RedSeekListener2(TextLinkJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(activity, alpha, red, green, blue, preview, valueText, colorText);
	}
}
