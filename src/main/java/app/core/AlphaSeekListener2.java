package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * One bar of a colour picker, under the name TextLink's and TextRunning's pickers use: hands on to
 * AlphaSeekBarListener. The other bars' listeners (Red/Green/BlueSeekListener2 and the
 * SeekListener3 ones) hand on to this.
 */
public class AlphaSeekListener2 extends AlphaSeekBarListener {

	/**
	 * The arguments are the same, and in the same order, as AlphaSeekBarListener's, with alpha
	 * before red, green and blue.
	 */
	public AlphaSeekListener2(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		super(activity, alpha, red, green, blue, preview, valueText, colorText);
	}
}
