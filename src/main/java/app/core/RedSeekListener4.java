package app.core;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * A channel bar of ToastColor's RGB picker: shows its value in the channel's input and the colour
 * of all three bars in the preview and as hex text.
 */
public class RedSeekListener4 implements SeekBar.OnSeekBarChangeListener {

	private final ToastColorJavaMakerActivity activity;
	private final SeekBar red, green, blue;
	private final View colorView;
	private final TextView input, colorText;

	public RedSeekListener4(ToastColorJavaMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue, View colorView, TextView input, TextView colorText) {
		this.activity = activity;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.colorView = colorView;
		this.input = input;
		this.colorText = colorText;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		input.setText(String.valueOf(progress));
		activity.setHexColor(red.getProgress(), green.getProgress(), blue.getProgress());
		String hex = ToastColorJavaMakerActivity.getHexColor(activity);
		colorView.setBackgroundColor(Color.parseColor(hex));
		colorText.setText(hex);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
