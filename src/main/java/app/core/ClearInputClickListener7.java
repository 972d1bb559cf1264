/*
 * Empties the Hexadecimal screen's input text on every click; the field comes from a static
 * accessor on the stored activity, not the view.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's clear-input button.
 */
public class ClearInputClickListener7 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public ClearInputClickListener7(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		HexadecimalActivity.getInputText(activity).setText("");
	}
}
