/*
 * Click handler that passes the Hexadecimal screen's input field, read through the activity's
 * static getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's copy-input button.
 */
public class CopyInputClickListener7 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public CopyInputClickListener7(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(HexadecimalActivity.getInputText(activity));
	}
}
