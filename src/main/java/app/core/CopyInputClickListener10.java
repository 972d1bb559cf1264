/*
 * Copies the Morse screen's input on click by passing it to the activity's copyInput.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's copy-input button.
 */
public class CopyInputClickListener10 implements View.OnClickListener {

	private final MorseActivity activity;

	public CopyInputClickListener10(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is fetched from the activity on every click instead of being cached.
		activity.copyInput(MorseActivity.getInputText(activity));
	}
}
