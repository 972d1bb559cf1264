package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * One bar of a colour picker: shows the bar's value, and the colour the four bars make in the
 * preview and as #AARRGGBB. The other bars' listeners (Red/Green/BlueSeekListener2 and the
 * SeekListener3 ones) hand on to this.
 */
public class AlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {

	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;
	private final View preview;
	private final TextView valueText;
	private final TextView colorText;

	public AlphaSeekListener2(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.preview = preview;
		this.valueText = valueText;
		this.colorText = colorText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = Color.argb(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
		valueText.setText(String.valueOf(progress));
		preview.setBackgroundColor(color);
		colorText.setText(String.format("#%08X", color));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
