package app.core;

import android.view.View;
import android.widget.SeekBar;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The colour picker's pick button: puts the colour of its four bars into the colour field.
 */
public class PickClickListener implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;
	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;

	public PickClickListener(TextRunningJavaMakerActivity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void onClick(View view) {
		activity.buildColorHex(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
		activity.setColorText(TextRunningJavaMakerActivity.getColorHex(activity));
		TextRunningJavaMakerActivity.getColorDialog(activity).dismiss();
	}
}
