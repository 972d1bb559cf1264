package app.core;

import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The colour picker's close button.
 */
public class CloseClickListener2 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public CloseClickListener2(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TextRunningJavaMakerActivity.getColorDialog(activity).dismiss();
	}
}
