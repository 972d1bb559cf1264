package app.core;

import android.view.View;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener12 implements View.OnClickListener {

	private final RestartJavaMakerActivity activity;

	public ShareClickListener12(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, RestartJavaMakerActivity.getResultText(activity).getText().toString());
	}
}
