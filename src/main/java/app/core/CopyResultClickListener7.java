/*
 * Click handler that passes the Lowercase screen's result field, read through the activity's
 * static getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's copy-result button.
 */
public class CopyResultClickListener7 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public CopyResultClickListener7(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(LowercaseActivity.getResultField(activity));
	}
}
