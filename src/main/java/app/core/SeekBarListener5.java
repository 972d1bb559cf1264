package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SeekBarListener5 implements SeekBar.OnSeekBarChangeListener {

	private final ShareAPKJavaMakerActivity activity;

	public SeekBarListener5(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		ShareAPKJavaMakerActivity.getResultText(activity).setTextSize(progress);
		ShareAPKJavaMakerActivity.setProgress(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
