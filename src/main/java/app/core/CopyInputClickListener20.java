/*
 * Click handler that passes the normal Zalgo screen's input field, read through the activity's
 * static getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's copy-input button.
 */
public class CopyInputClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public CopyInputClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(ZalgoNormalActivity.getInputText(activity));
	}
}
