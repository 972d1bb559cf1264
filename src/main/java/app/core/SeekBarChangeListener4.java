package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SeekBarChangeListener4 implements SeekBar.OnSeekBarChangeListener {

	private final MusicPlayerJavaMakerActivity activity;

	public SeekBarChangeListener4(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		MusicPlayerJavaMakerActivity.getResultView(activity).setTextSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
