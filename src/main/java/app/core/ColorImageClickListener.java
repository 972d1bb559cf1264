package app.core;

import android.app.Activity;
import android.view.View;

// issue 5
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * Opens the screen's colour picker.
 */
public class ColorImageClickListener implements View.OnClickListener {

	private final Activity activity;

	private ColorImageClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 5
	public ColorImageClickListener(TextRunningJavaMakerActivity a) {
		this((Activity) a);
	}
	// issue 7
	public ColorImageClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 5
		if (activity instanceof TextRunningJavaMakerActivity) {
			((TextRunningJavaMakerActivity) activity).showColorPicker();
			return;
		}
		// issue 7
		if (activity instanceof ToastColorSmaliMakerActivity) {
			((ToastColorSmaliMakerActivity) activity).showPicker();
			return;
		}
	}
}
