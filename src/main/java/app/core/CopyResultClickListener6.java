/*
 * Click handler that passes the Hexadecimal screen's result field, read through the activity's
 * static getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's copy-result button.
 */
public class CopyResultClickListener6 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public CopyResultClickListener6(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(HexadecimalActivity.getResultText(activity));
	}
}
