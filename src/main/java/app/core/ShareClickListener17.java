package app.core;

import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener17 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public ShareClickListener17(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, TextRunningJavaMakerActivity.getResultText(activity).getText().toString());
	}
}
