package app.core;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * A channel input of ToastColor's RGB picker: tapping it moves the channel's bar to the typed
 * value (0 to 255; a text that is no number leaves the bar as it is).
 */
public class RedInputListener implements View.OnClickListener {

	private final ToastColorJavaMakerActivity activity;
	private final SeekBar seekBar;

	public RedInputListener(ToastColorJavaMakerActivity activity, SeekBar seekBar) {
		this.activity = activity;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(View view) {
		try {
			seekBar.setProgress(Integer.parseInt(((TextView) view).getText().toString().trim()));
		} catch (NumberFormatException e) {
			// nothing typed that the bar could take
		}
	}
}
