package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

	private final TextRunningJavaMakerActivity activity;

	public SizeSeekListener2(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		TextRunningJavaMakerActivity.getResultText(activity).setTextSize(progress);
		TextRunningJavaMakerActivity.setSliderValue(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
