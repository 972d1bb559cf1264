package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The pick button of the Toast color makers' RGB picker: the bars' colour goes into the colour
 * field and the picker closes. PickerApplyClickListener hands on to this one.
 */
public class PickerClickListener implements View.OnClickListener {

	private final Activity activity;
	private final SeekBar red, green, blue;

	public PickerClickListener(Activity activity, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** The #RRGGBB the screen makes of the three values. */
	static String rgbColor(Activity activity, int red, int green, int blue) {
		// The activity must be one of the two Toast color makers. Anything that is not the Java
		// maker is cast to the Smali maker.
		if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity a = (ToastColorJavaMakerActivity) activity;
			// Set first, then read back: the getter returns what this call stored.
			a.setHexColor(red, green, blue);
			return ToastColorJavaMakerActivity.getHexColor(a);
		}
		ToastColorSmaliMakerActivity a = (ToastColorSmaliMakerActivity) activity;
		a.setColorFromRgb(red, green, blue);
		return ToastColorSmaliMakerActivity.getColorHex(a);
	}

	@Override
	public void onClick(View view) {
		// The bars are read at click time, in red, green, blue order.
		String color = rgbColor(activity, red.getProgress(), green.getProgress(), blue.getProgress());
		if (activity instanceof ToastColorJavaMakerActivity) {
			((ToastColorJavaMakerActivity) activity).setColorEdit(color);
		} else {
			((ToastColorSmaliMakerActivity) activity).setColorText(color);
		}
		// The picker closes only after the colour field is set.
		CloseColorPickerClickListener.pickerDialog(activity).dismiss();
	}
}
