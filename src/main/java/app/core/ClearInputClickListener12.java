/*
 * Sets the StringFog screen's input field to an empty string on every click, fetching the field
 * through the activity's static accessor.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's clear-input button.
 */
public class ClearInputClickListener12 implements View.OnClickListener {

	private final StringFogActivity activity;

	public ClearInputClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		StringFogActivity.getInputEdit(activity).setText("");
	}
}
