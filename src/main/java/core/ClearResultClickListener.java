/*
 * Empties only the RSA screen's result text, so the input and the result can be cleared
 * separately.
 */
package core;

import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's clear-result button.
 */
public class ClearResultClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public ClearResultClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RSAActivity.getResultText(activity).setText("");
	}
}
