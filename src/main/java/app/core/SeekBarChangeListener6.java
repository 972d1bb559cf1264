package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SeekBarChangeListener6 implements SeekBar.OnSeekBarChangeListener {

	private final ShareJavaMakerActivity activity;

	public SeekBarChangeListener6(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		ShareJavaMakerActivity.getResult(activity).setTextSize(progress);
		ShareJavaMakerActivity.setNumber(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
