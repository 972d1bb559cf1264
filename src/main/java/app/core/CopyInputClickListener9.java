/*
 * Click handler that passes the milliseconds-to-time screen's input field, read through the
 * activity's static getter, to that activity's copyInputToClipboard method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's copy-input button.
 */
public class CopyInputClickListener9 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public CopyInputClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInputToClipboard(MillisTimeActivity.getInputText(activity));
	}
}
