/*
 * Empties the Morse screen's result text on every click through a static accessor on the activity
 * held since construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's clear-result button.
 */
public class ClearResultClickListener9 implements View.OnClickListener {

	private final MorseActivity activity;

	public ClearResultClickListener9(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MorseActivity.getResultText(activity).setText("");
	}
}
