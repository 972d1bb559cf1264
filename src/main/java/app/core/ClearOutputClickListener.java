/*
 * Empties the Color screen's output view on every click, fetched through ColorActivity's static
 * accessor on the stored activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's clear-output button.
 */
public class ClearOutputClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public ClearOutputClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ColorActivity.getOutput(activity).setText("");
	}
}
