/*
 * Click handler that passes the Lowercase screen's input field, read through the activity's static
 * getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's copy-input button.
 */
public class CopyInputClickListener8 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public CopyInputClickListener8(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(LowercaseActivity.getInputField(activity));
	}
}
