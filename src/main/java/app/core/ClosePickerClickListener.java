package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's picker close button.
 */
public class ClosePickerClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public ClosePickerClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ColorActivity.getPickerDialog(activity).dismiss();
	}
}
