/*
 * Empties the big Zalgo screen's result text on every click, fetched through ZalgoBigActivity's
 * static accessor on the stored activity.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's clear-result button.
 */
public class ClearResultClickListener17 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public ClearResultClickListener17(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ZalgoBigActivity.getResultText(activity).setText("");
	}
}
