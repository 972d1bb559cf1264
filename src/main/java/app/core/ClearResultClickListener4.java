/*
 * Sets the Base32 screen's result field to an empty string on every click, using only the stored
 * activity, not the clicked view.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's clear-result button.
 */
public class ClearResultClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public ClearResultClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base32Activity.getResultField(activity).setText("");
	}
}
