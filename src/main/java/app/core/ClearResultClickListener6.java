/*
 * Empties the Hexadecimal screen's result text on every click; the field comes from a static
 * accessor on the stored activity, not the view.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's clear-result button.
 */
public class ClearResultClickListener6 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public ClearResultClickListener6(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		HexadecimalActivity.getResultText(activity).setText("");
	}
}
