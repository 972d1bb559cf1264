/*
 * Pastes into the RSA screen's input field by handing that field to the shared paste helper.
 */
package core;

import android.view.View;

import app.core.PasteInputListener;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's paste-input button.
 */
public class PasteInputClickListener implements View.OnClickListener {

	/**
	 * The screen whose input field receives the paste.
	 */
	private final RSAActivity activity;

	public PasteInputClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The field is fetched on every click, so the screen's current input view is used.
		PasteInputListener.pasteInto(activity, RSAActivity.getInputText(activity));
	}
}
