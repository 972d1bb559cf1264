/*
 * Sets the Base64 screen's input field to an empty string on every click, using only the activity
 * stored at construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's clear-input button.
 */
public class ClearInputClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public ClearInputClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base64Activity.getInputEdit(activity).setText("");
	}
}
