/*
 * On a tap, passes the RSA screen's input view, read through its static accessor, to the screen's
 * own copyInput method.
 */
package core;

import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's copy-input button.
 */
public class CopyInputClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public CopyInputClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(RSAActivity.getInputText(activity));
	}
}
