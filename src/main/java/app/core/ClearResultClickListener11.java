/*
 * Empties the StringFog screen's result field on every click, reaching it through a static
 * accessor on the activity held since construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's clear-result button.
 */
public class ClearResultClickListener11 implements View.OnClickListener {

	private final StringFogActivity activity;

	public ClearResultClickListener11(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		StringFogActivity.getResultEdit(activity).setText("");
	}
}
