/*
 * Empties the RSA screen's input text when its button is pressed and leaves the result text as it
 * is.
 */
package core;

import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's clear-input button.
 */
public class ClearInputClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public ClearInputClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RSAActivity.getInputText(activity).setText("");
	}
}
