package app.core;

import android.view.View;

import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The Toast color Smali maker's RGB picker: closes it without a change.
 */
public class PickerCloseClickListener implements View.OnClickListener {

	private final ToastColorSmaliMakerActivity activity;

	public PickerCloseClickListener(ToastColorSmaliMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ToastColorSmaliMakerActivity.getPickerDialog(activity).dismiss();
	}
}
