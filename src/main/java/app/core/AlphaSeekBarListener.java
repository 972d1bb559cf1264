package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.tools.ColorActivity;

/**
 * One bar of a colour picker: shows the bar's value and the colour the four bars make. The
 * red, green and blue bars' listeners hand on to this.
 */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;
	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;
	private final View preview;
	private final TextView valueText;
	private final TextView colorText;

	/**
	 * The same four bars go to every listener of one picker, so any bar's move redraws the whole
	 * colour. The activity decides which display path is used.
	 */
	public AlphaSeekBarListener(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this.activity = activity;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.preview = preview;
		this.valueText = valueText;
		this.colorText = colorText;
	}

	/** Shows a bar's value, and the colour the four bars make as the preview and as #AARRGGBB. */
	static void showColor(SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText, int progress) {
		// Shows the moved bar's own value, whichever of the four bars it is.
		valueText.setText(String.valueOf(progress));
		// Every bar's max must stay at 255 or below, since each value fills one byte of the packed
		// int.
		preview.setBackgroundColor(Color.argb(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress()));
		// Two upper-case hex digits per byte: 255, 16, 0, 171 gives "#FF1000AB".
		colorText.setText(String.format("#%02X%02X%02X%02X", alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress()));
	}

	/** Shows the colour the four bars make on the Color screen's picker, as #AARRGGBB and as the preview. */
	static void showColor(ColorActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView colorText) {
		// Runs before the formatted colour is read on the next line.
		a.formatArgbColor(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
		colorText.setText(ColorActivity.getFormattedColor(a));
		preview.setBackgroundColor(Color.argb(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress()));
	}

	/**
	 * The fromUser flag is not checked, so setProgress from code redraws as well.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// On the Color screen, the text comes from ColorActivity's own formatting instead of the
		// plain #AARRGGBB.
		if (activity instanceof ColorActivity) {
			valueText.setText(String.valueOf(progress));
			showColor((ColorActivity) activity, alpha, red, green, blue, preview, colorText);
			return;
		}
		showColor(alpha, red, green, blue, preview, valueText, colorText, progress);
	}

	/**
	 * Starting or ending a touch needs nothing; only progress changes redraw.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
