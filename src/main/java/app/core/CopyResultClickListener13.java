/*
 * Click handler that passes the superscript screen's result field, read through the activity's
 * static getter, to that activity's copyResultToClipboard method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's copy-result button.
 */
public class CopyResultClickListener13 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public CopyResultClickListener13(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultToClipboard(SuperscriptActivity.getResultText(activity));
	}
}
