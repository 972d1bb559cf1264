package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's decrypt button: the input without its combining marks (U+0300 to
 * U+036F) goes into the result.
 */
public class DecryptClickListener18 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public DecryptClickListener18(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is stored on the activity first; the result is built from that stored copy.
		ZalgoBigActivity.setCurrentText(activity, ZalgoBigActivity.getInputText(activity).getText().toString());
		// Only U+0300 to U+036F are removed; base letters and marks from other blocks stay.
		ZalgoBigActivity.getResultText(activity).setText(ZalgoBigActivity.getCurrentText(activity).replaceAll("[\u0300-\u036f]", ""));
	}
}
