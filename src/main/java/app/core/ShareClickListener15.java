package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener15 implements View.OnClickListener {

	private final ShareJavaMakerActivity activity;

	public ShareClickListener15(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, ShareJavaMakerActivity.getResult(activity).getText().toString());
	}
}
