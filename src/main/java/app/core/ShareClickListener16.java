package app.core;

import android.view.View;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener16 implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public ShareClickListener16(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, TextLinkJavaMakerActivity.getResultText(activity).getText().toString());
	}
}
