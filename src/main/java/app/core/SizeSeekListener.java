package app.core;

import android.widget.SeekBar;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The seek bar: sets the result's text size.
 */
public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final TextLinkJavaMakerActivity activity;

	public SizeSeekListener(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		TextLinkJavaMakerActivity.getResultText(activity).setTextSize(progress);
		TextLinkJavaMakerActivity.setProgressValue(activity, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
