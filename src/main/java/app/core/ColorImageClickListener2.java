package app.core;

import android.view.View;

import pcx.tool.plus.java.ToastColorJavaMakerActivity;

/**
 * ToastColor's colour image opens the RGB picker.
 */
public class ColorImageClickListener2 implements View.OnClickListener {

	private final ToastColorJavaMakerActivity activity;

	public ColorImageClickListener2(ToastColorJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showColorPicker();
	}
}
