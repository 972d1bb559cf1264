/*
 * Empties the Base32 screen's input field on every click, fetched through a static accessor on the
 * activity held since construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's clear-input button.
 */
public class ClearInputClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public ClearInputClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base32Activity.getInputField(activity).setText("");
	}
}
