package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

// issue 4
// issue 5
// issue 8
import pcx.tool.plus.tools.ColorActivity;

/**
 * A colour picker's pick button: applies the colour its four bars make.
 */
public class PickColorClickListener implements View.OnClickListener {

	private final Activity activity;
	private final SeekBar alpha;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;

	private PickColorClickListener(Activity activity, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	// issue 4
	// issue 5
	// issue 8
	public PickColorClickListener(ColorActivity a, SeekBar alpha, SeekBar red, SeekBar green, SeekBar blue) {
		this((Activity) a, alpha, red, green, blue);
	}

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 8
		if (activity instanceof ColorActivity) {
			// the picked colour goes on the end of the input
			ColorActivity a = (ColorActivity) activity;
			a.formatArgbColor(alpha.getProgress(), red.getProgress(), green.getProgress(), blue.getProgress());
			a.appendInput(ColorActivity.getFormattedColor(a));
			ColorActivity.getPickerDialog(a).dismiss();
			return;
		}
	}
}
