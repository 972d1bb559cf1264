/*
 * Click handler that passes the Morse screen's result field, read through the activity's static
 * getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's copy-result button.
 */
public class CopyResultClickListener9 implements View.OnClickListener {

	private final MorseActivity activity;

	public CopyResultClickListener9(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(MorseActivity.getResultText(activity));
	}
}
