/*
 * Click handler that passes the milliseconds-to-time screen's result field, read through the
 * activity's static getter, to that activity's copyResultToClipboard method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's copy-result button.
 */
public class CopyResultClickListener8 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public CopyResultClickListener8(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultToClipboard(MillisTimeActivity.getResultEdit(activity));
	}
}
