/*
 * Empties the Lowercase screen's input field on every click, fetched through LowercaseActivity's
 * static accessor on the held activity, not the clicked view.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's clear-input button.
 */
public class ClearInputClickListener8 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public ClearInputClickListener8(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LowercaseActivity.getInputField(activity).setText("");
	}
}
