/*
 * Click handler that passes the StringFog screen's result field, read through the activity's
 * static getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's copy-result button.
 */
public class CopyResultClickListener11 implements View.OnClickListener {

	private final StringFogActivity activity;

	public CopyResultClickListener11(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(StringFogActivity.getResultEdit(activity));
	}
}
