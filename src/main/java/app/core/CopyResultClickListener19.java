/*
 * Click handler that passes the normal Zalgo screen's result field, read through the activity's
 * static getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's copy-result button.
 */
public class CopyResultClickListener19 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public CopyResultClickListener19(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(ZalgoNormalActivity.getResultEdit(activity));
	}
}
