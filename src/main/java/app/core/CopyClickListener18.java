package app.core;

import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener18 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public CopyClickListener18(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(TextRunningJavaMakerActivity.getResultText(activity));
	}
}
