package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SeekBarChangeListener5 implements SeekBar.OnSeekBarChangeListener {

	private final RestartJavaMakerActivity activity;

	public SeekBarChangeListener5(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		RestartJavaMakerActivity.getResultText(activity).setTextSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
