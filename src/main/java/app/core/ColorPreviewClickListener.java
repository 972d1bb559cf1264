package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * Opens the screen's colour picker.
 */
public class ColorPreviewClickListener implements View.OnClickListener {

	private final Activity activity;

	private ColorPreviewClickListener(Activity activity) {
		this.activity = activity;
	}

	public ColorPreviewClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public ColorPreviewClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public ColorPreviewClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public ColorPreviewClickListener(TextLinkJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			((BlinkAnimatedJavaMakerActivity) activity).showColorPicker();
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			((BlurTextJavaMakerActivity) activity).showColorPicker();
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			((DateTimeJavaMakerActivity) activity).showColorDialog();
			return;
		}
		if (activity instanceof TextLinkJavaMakerActivity) {
			((TextLinkJavaMakerActivity) activity).showColorPicker();
			return;
		}
	}
}
