/*
 * Copies the StringFog screen's input on click by handing it to the activity's copyInput.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's copy-input button.
 */
public class CopyInputClickListener12 implements View.OnClickListener {

	private final StringFogActivity activity;

	public CopyInputClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is looked up at click time rather than stored when the listener is built.
		activity.copyInput(StringFogActivity.getInputEdit(activity));
	}
}
