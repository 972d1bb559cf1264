/*
 * Blue bar listener for the TextRunning screen's colour picker. It passes everything through
 * AlphaSeekListener2 to AlphaSeekBarListener, which redraws the preview and hex text on each
 * change.
 */
package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * A bar of the colour picker: does what AlphaSeekListener2 does.
 */
public class BlueSeekListener3 extends AlphaSeekListener2 {

	public BlueSeekListener3(TextRunningJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(activity, alpha, red, green, blue, preview, valueText, colorText);
	}
}
