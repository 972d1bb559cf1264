/*
 * Click handler that passes the Arrays screen's result field, read through the activity's static
 * getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's copy-result button.
 */
public class CopyResultClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public CopyResultClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(ArraysActivity.getResultField(activity));
	}
}
