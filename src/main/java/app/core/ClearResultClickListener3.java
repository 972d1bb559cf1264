/*
 * Empties the Base16 screen's result view on every click through a static accessor on the activity
 * stored at construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's clear-result button.
 */
public class ClearResultClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public ClearResultClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Base16Activity.getResultView(activity).setText("");
	}
}
