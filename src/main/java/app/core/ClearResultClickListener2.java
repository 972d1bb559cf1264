/*
 * Empties the Arrays screen's result field on every click, reaching it through ArraysActivity's
 * static accessor on the held activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's clear-result button.
 */
public class ClearResultClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public ClearResultClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ArraysActivity.getResultField(activity).setText("");
	}
}
