/*
 * Copies the Color screen's input to the clipboard on click by handing it to the activity's
 * copyInputToClipboard.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's copy-input button.
 */
public class CopyInputClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public CopyInputClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is looked up at click time rather than stored in the constructor.
		activity.copyInputToClipboard(ColorActivity.getInput(activity));
	}
}
