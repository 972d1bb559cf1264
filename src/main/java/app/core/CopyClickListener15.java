package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener15 implements View.OnClickListener {

	private final ShareAPKJavaMakerActivity activity;

	public CopyClickListener15(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(ShareAPKJavaMakerActivity.getResultText(activity));
	}
}
