package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A bar of the Toast color makers' RGB picker: shows the bar's value in valueText, and the colour
 * the three bars make in the preview and as #RRGGBB in colorText. The other bar names of these
 * pickers (Green/BlueSliderChangeListener, Red/Green/BlueSeekListener4) hand on to this one.
 */
public class RedSliderChangeListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;
	private final View preview;
	private final TextView valueText;
	private final TextView colorText;

	public RedSliderChangeListener(Activity activity, SeekBar red, SeekBar green, SeekBar blue,
			View preview, TextView valueText, TextView colorText) {
		this.activity = activity;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.preview = preview;
		this.valueText = valueText;
		this.colorText = colorText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Shows only the moved bar's value; the colour below always comes from all three bars.
		valueText.setText(String.valueOf(progress));
		// Reads every bar rather than just progress, so the other two channels keep their values.
		String color = PickerClickListener.rgbColor(activity, red.getProgress(), green.getProgress(), blue.getProgress());
		// parseColor throws on a string it cannot read, so rgbColor must return a form it accepts.
		preview.setBackgroundColor(Color.parseColor(color));
		colorText.setText(color);
	}

	/**
	 * Only value changes matter; the start and stop of touches need nothing.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
