package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's decrypt button: the input without its combining marks (U+0300 to
 * U+036F) goes into the result.
 */
public class DecryptClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public DecryptClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is stored on the activity first; the result is built from that stored copy.
		ZalgoNormalActivity.setSavedText(activity, ZalgoNormalActivity.getInputText(activity).getText().toString());
		// Only U+0300 to U+036F are removed; base letters and marks from other blocks stay.
		ZalgoNormalActivity.getResultEdit(activity).setText(ZalgoNormalActivity.getSavedText(activity).replaceAll("[\u0300-\u036f]", ""));
	}
}
