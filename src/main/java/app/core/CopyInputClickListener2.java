/*
 * Click handler that passes the Arrays screen's input field, read through the activity's static
 * getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's copy-input button.
 */
public class CopyInputClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public CopyInputClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(ArraysActivity.getInputField(activity));
	}
}
