/*
 * Sets the Lowercase screen's result field to an empty string on every click, reaching it through
 * the held activity's static accessor.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's clear-result button.
 */
public class ClearResultClickListener7 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public ClearResultClickListener7(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LowercaseActivity.getResultField(activity).setText("");
	}
}
