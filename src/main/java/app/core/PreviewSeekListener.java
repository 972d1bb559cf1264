package app.core;

import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.BrightnessJavaMakerActivity;

/**
 * The bar of the brightness preview: shows its value out of its maximum and lights the preview
 * dialog's window that bright (the system setting stays as it is).
 */
public class PreviewSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final BrightnessJavaMakerActivity activity;
	private final TextView valueText;

	public PreviewSeekListener(BrightnessJavaMakerActivity activity, TextView valueText) {
		this.activity = activity;
		this.valueText = valueText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		valueText.setText(progress + "/" + seekBar.getMax());
		Window window = BrightnessJavaMakerActivity.getDialog(activity).getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// The cast comes before the division, or integer division gives 0 for anything below max.
		// For example, progress 128 of a max of 255 gives about 0.50 on the window's 0 to 1 scale.
		attributes.screenBrightness = (float) progress / seekBar.getMax();
		// The attributes must be set back on the window, or the change is not applied.
		window.setAttributes(attributes);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
