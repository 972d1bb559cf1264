package app.core;

import android.view.View;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * The close button of ToastColor's RGB picker.
 */
public class CloseClickListener3 implements View.OnClickListener {

	private final ToastColorJavaMakerActivity activity;

	public CloseClickListener3(ToastColorJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ToastColorJavaMakerActivity.getPickerDialog(activity).dismiss();
	}
}
