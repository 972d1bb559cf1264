/*
 * Click handler that passes the big Zalgo screen's input field, read through the activity's static
 * getter, to that activity's copyInputText method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's copy-input button.
 */
public class CopyInputClickListener18 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public CopyInputClickListener18(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInputText(ZalgoBigActivity.getInputText(activity));
	}
}
