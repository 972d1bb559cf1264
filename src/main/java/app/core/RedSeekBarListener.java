package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

// issue 4
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
// issue 8
import pcx.tool.plus.tools.ColorActivity;

/**
 * One bar of a colour picker: shows the bar's value and the colour the four bars make.
 */
public class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;
	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;
	private final View preview;
	private final TextView valueText;
	private final TextView colorText;

	private RedSeekBarListener(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this.activity = activity;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.preview = preview;
		this.valueText = valueText;
		this.colorText = colorText;
	}

	// issue 4
	public RedSeekBarListener(BlinkAnimatedJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this((Activity) a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public RedSeekBarListener(BlurTextJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this((Activity) a, alpha, red, green, blue, preview, valueText, colorText);
	}

	public RedSeekBarListener(DateTimeJavaMakerActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this((Activity) a, alpha, red, green, blue, preview, valueText, colorText);
	}

	// issue 8
	public RedSeekBarListener(ColorActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue, View preview, TextView valueText, TextView colorText) {
		this((Activity) a, alpha, red, green, blue, preview, valueText, colorText);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// issue 4
		if (activity instanceof BlinkAnimatedJavaMakerActivity || activity instanceof BlurTextJavaMakerActivity || activity instanceof DateTimeJavaMakerActivity) {
			AlphaSeekBarListener.showColor(alpha, red, green, blue, preview, valueText, colorText, progress);
			return;
		}
		// issue 8
		if (activity instanceof ColorActivity) {
			valueText.setText(String.valueOf(progress));
			AlphaSeekBarListener.showColor((ColorActivity) activity, alpha, red, green, blue, preview, colorText);
			return;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
