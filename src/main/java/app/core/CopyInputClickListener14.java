/*
 * Copies the superscript screen's input to the clipboard on click by passing it to the activity's
 * copyInputToClipboard.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's copy-input button.
 */
public class CopyInputClickListener14 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public CopyInputClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is fetched on every click, so the copy always uses the activity's current
		// field.
		activity.copyInputToClipboard(SuperscriptActivity.getInputText(activity));
	}
}
