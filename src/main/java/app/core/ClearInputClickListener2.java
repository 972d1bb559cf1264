/*
 * Empties the Arrays screen's input field on every click, fetched through a static accessor on the
 * activity given at construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's clear-input button.
 */
public class ClearInputClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public ClearInputClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ArraysActivity.getInputField(activity).setText("");
	}
}
