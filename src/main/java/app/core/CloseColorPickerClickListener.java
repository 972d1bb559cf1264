package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;

/**
 * A colour picker's close button: closes the picker. ColorPickerCloseListener2 and
 * CloseColorPickerListener hand on to this one.
 */
public class CloseColorPickerClickListener implements View.OnClickListener {

	private final Activity activity;

	private CloseColorPickerClickListener(Activity activity) {
		this.activity = activity;
	}

	public CloseColorPickerClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public CloseColorPickerClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public CloseColorPickerClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity.getColorDialog((BlurTextJavaMakerActivity) activity).dismiss();
		} else if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity.getColorPickerDialog((BlinkAnimatedJavaMakerActivity) activity).dismiss();
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity.getColorDialog((DateTimeJavaMakerActivity) activity).dismiss();
		}
	}
}
