package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * Opens the screen's colour picker.
 */
public class ColorImageClickListener implements View.OnClickListener {

	private final Activity activity;

	private ColorImageClickListener(Activity activity) {
		this.activity = activity;
	}

	public ColorImageClickListener(TextRunningJavaMakerActivity a) {
		this((Activity) a);
	}
	public ColorImageClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof TextRunningJavaMakerActivity) {
			((TextRunningJavaMakerActivity) activity).showColorPicker();
			return;
		}
		if (activity instanceof ToastColorSmaliMakerActivity) {
			((ToastColorSmaliMakerActivity) activity).showPicker();
			return;
		}
	}
}
