package app.core;

import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.TextSizeJavaMakerActivity;

/**
 * The seek bar of TextSize's preview: sizes the sample text and puts that size into the
 * screen's size field.
 */
public class PreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final TextSizeJavaMakerActivity activity;
	private final TextView preview;

	public PreviewSeekBarListener(TextSizeJavaMakerActivity activity, TextView preview) {
		this.activity = activity;
		this.preview = preview;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// setTextSize takes scaled pixels, so progress 20 gives 20sp text.
		preview.setTextSize(progress);
		// This also runs for changes made in code, since fromUser is not checked, so the field
		// always matches the bar.
		TextSizeJavaMakerActivity.getSeekEdit(activity).setText(String.valueOf(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
