package app.core;

import android.view.View;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener13 implements View.OnClickListener {

	private final RestartJavaMakerActivity activity;

	public CopyClickListener13(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(RestartJavaMakerActivity.getResultText(activity));
	}
}
