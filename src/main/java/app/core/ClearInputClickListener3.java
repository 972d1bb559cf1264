/*
 * Empties the Base16 screen's input view on every click through Base16Activity's static accessor
 * applied to the stored activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's clear-input button.
 */
public class ClearInputClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public ClearInputClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base16Activity.getInputView(activity).setText("");
	}
}
