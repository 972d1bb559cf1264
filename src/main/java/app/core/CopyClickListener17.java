package app.core;

import android.view.View;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener17 implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public CopyClickListener17(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(TextLinkJavaMakerActivity.getResultText(activity));
	}
}
