/*
 * Sets the superscript screen's result text to an empty string on every click; the clicked view is
 * ignored and only the stored activity counts.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's clear-result button.
 */
public class ClearResultClickListener13 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public ClearResultClickListener13(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		SuperscriptActivity.getResultText(activity).setText("");
	}
}
