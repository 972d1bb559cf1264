/*
 * Sets the milliseconds-to-time screen's input text to an empty string on every click, using only
 * the activity stored at construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's clear-input button.
 */
public class ClearInputClickListener9 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public ClearInputClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MillisTimeActivity.getInputText(activity).setText("");
	}
}
