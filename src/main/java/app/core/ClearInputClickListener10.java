/*
 * Empties the Morse screen's input field on every click; the clicked view is ignored and only the
 * held activity picks the field.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's clear-input button.
 */
public class ClearInputClickListener10 implements View.OnClickListener {

	private final MorseActivity activity;

	public ClearInputClickListener10(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MorseActivity.getInputText(activity).setText("");
	}
}
