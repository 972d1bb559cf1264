/*
 * Empties the big Zalgo screen's input field on every click, reaching it through
 * ZalgoBigActivity's static accessor on the stored activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's clear-input button.
 */
public class ClearInputClickListener18 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public ClearInputClickListener18(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ZalgoBigActivity.getInputText(activity).setText("");
	}
}
