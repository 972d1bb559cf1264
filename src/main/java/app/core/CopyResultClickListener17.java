/*
 * Click handler that passes the big Zalgo screen's result field, read through the activity's
 * static getter, to that activity's copyResultText method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's copy-result button.
 */
public class CopyResultClickListener17 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public CopyResultClickListener17(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultText(ZalgoBigActivity.getResultText(activity));
	}
}
