/*
 * Sets the superscript screen's input text to an empty string on every click, ignoring the clicked
 * view and using only the held activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's clear-input button.
 */
public class ClearInputClickListener14 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public ClearInputClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SuperscriptActivity.getInputText(activity).setText("");
	}
}
