/*
 * On a tap, passes the RSA screen's result view, read through its static accessor, to the screen's
 * own copyResult method.
 */
package core;

import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's copy-result button.
 */
public class CopyResultClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public CopyResultClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(RSAActivity.getResultText(activity));
	}
}
