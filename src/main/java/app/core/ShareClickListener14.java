package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener14 implements View.OnClickListener {

	private final ShareAPKJavaMakerActivity activity;

	public ShareClickListener14(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, ShareAPKJavaMakerActivity.getResultText(activity).getText().toString());
	}
}
