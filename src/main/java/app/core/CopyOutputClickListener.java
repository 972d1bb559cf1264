/*
 * Click handler that passes the Color screen's output field, read through the activity's static
 * getter, to that activity's copyOutputToClipboard method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's copy-output button.
 */
public class CopyOutputClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public CopyOutputClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyOutputToClipboard(ColorActivity.getOutput(activity));
	}
}
