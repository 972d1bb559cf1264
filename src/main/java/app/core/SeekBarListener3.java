package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SeekBarListener3 implements SeekBar.OnSeekBarChangeListener {

	private final NotificationJavaMakerActivity activity;

	public SeekBarListener3(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		NotificationJavaMakerActivity.getResult(activity).setTextSize(progress);
		NotificationJavaMakerActivity.setSliderValue(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
