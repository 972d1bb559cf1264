/*
 * Sets the normal Zalgo screen's result field to an empty string on every click, using only the
 * activity given at construction.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's clear-result button.
 */
public class ClearResultClickListener19 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public ClearResultClickListener19(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ZalgoNormalActivity.getResultEdit(activity).setText("");
	}
}
