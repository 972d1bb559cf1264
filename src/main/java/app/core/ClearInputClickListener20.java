/*
 * Sets the normal Zalgo screen's input field to an empty string on every click; the clicked view
 * plays no part, only the stored activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's clear-input button.
 */
public class ClearInputClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public ClearInputClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ZalgoNormalActivity.getInputText(activity).setText("");
	}
}
