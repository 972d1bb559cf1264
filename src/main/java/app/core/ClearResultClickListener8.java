/*
 * Empties the milliseconds-to-time screen's result field on every click, fetched through
 * MillisTimeActivity's static accessor on the stored activity, not the view.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's clear-result button.
 */
public class ClearResultClickListener8 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public ClearResultClickListener8(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MillisTimeActivity.getResultEdit(activity).setText("");
	}
}
