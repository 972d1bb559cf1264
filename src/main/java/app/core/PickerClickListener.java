package app.core;

import android.view.View;
import android.widget.SeekBar;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * The pick button of ToastColor's RGB picker: the bars' colour goes into the colour field.
 */
public class PickerClickListener implements View.OnClickListener {

	private final ToastColorJavaMakerActivity activity;
	private final SeekBar red, green, blue;

	public PickerClickListener(ToastColorJavaMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void onClick(View view) {
		activity.setHexColor(red.getProgress(), green.getProgress(), blue.getProgress());
		activity.setColorEdit(ToastColorJavaMakerActivity.getHexColor(activity));
		CloseColorPickerClickListener.pickerDialog(activity).dismiss();
	}
}
