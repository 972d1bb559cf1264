/*
 * Button that empties the Color screen's input field.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's clear-input button.
 */
public class ClearInputClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public ClearInputClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Setting the text fires any text watcher on the field, just as a typed edit would.
		ColorActivity.getInput(activity).setText("");
	}
}
