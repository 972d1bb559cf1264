package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * Opens the screen's colour picker.
 */
public class ColorPreviewClickListener implements View.OnClickListener {

	private final Activity activity;

	private ColorPreviewClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	public ColorPreviewClickListener(TextLinkJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		if (activity instanceof TextLinkJavaMakerActivity) {
			((TextLinkJavaMakerActivity) activity).showColorPicker();
			return;
		}
	}
}
