/*
 * Pastes into the RSA screen's result field by handing that field to the shared paste helper.
 */
package core;

import android.view.View;

import app.core.PasteInputListener;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's paste-result button.
 */
public class PasteResultClickListener implements View.OnClickListener {

	/**
	 * The screen whose result field receives the paste.
	 */
	private final RSAActivity activity;

	public PasteResultClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The field is fetched on every click, so the screen's current result view is used.
		PasteInputListener.pasteInto(activity, RSAActivity.getResultText(activity));
	}
}
