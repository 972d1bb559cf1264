package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's encrypt button: two to five random combining marks go after each
 * character of the input that is not blank.
 */
public class EncryptClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public EncryptClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ZalgoNormalActivity.setSavedText(activity, ZalgoNormalActivity.getInputText(activity).getText().toString());
		// 2 and 4 give two to five marks per character. The input is saved before zalgo reads it
		// back.
		ZalgoNormalActivity.getResultEdit(activity).setText(EncryptClickListener18.zalgo(ZalgoNormalActivity.getSavedText(activity), 2, 4));
	}
}
