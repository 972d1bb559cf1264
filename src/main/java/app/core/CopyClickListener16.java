package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener16 implements View.OnClickListener {

	private final ShareJavaMakerActivity activity;

	public CopyClickListener16(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultToClipboard(ShareJavaMakerActivity.getResult(activity));
	}
}
