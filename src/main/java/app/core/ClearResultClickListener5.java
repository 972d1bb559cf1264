/*
 * Empties the Base64 screen's result field on every click, fetched through Base64Activity's static
 * accessor on the held activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's clear-result button.
 */
public class ClearResultClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public ClearResultClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base64Activity.getResultEdit(activity).setText("");
	}
}
