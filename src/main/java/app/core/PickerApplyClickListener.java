package app.core;

import android.view.View;
import android.widget.SeekBar;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The Toast color Smali maker's RGB picker: puts the colour its three bars make in the colour
 * field and closes.
 */
public class PickerApplyClickListener implements View.OnClickListener {

	private final ToastColorSmaliMakerActivity activity;
	private final SeekBar red;
	private final SeekBar green;
	private final SeekBar blue;

	public PickerApplyClickListener(ToastColorSmaliMakerActivity activity, SeekBar red, SeekBar green, SeekBar blue) {
		this.activity = activity;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void onClick(View view) {
		activity.setColorFromRgb(red.getProgress(), green.getProgress(), blue.getProgress());
		activity.setColorText(ToastColorSmaliMakerActivity.getColorHex(activity));
		CloseColorPickerClickListener.pickerDialog(activity).dismiss();
	}
}
