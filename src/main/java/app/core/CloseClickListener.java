package app.core;

import android.view.View;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The colour picker's close button.
 */
public class CloseClickListener implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public CloseClickListener(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TextLinkJavaMakerActivity.getColorPickerDialog(activity).dismiss();
	}
}
