package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener15 implements View.OnClickListener {

	private final ShareAPKJavaMakerActivity activity;

	public ClearClickListener15(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ShareAPKJavaMakerActivity.getTitleInput(activity).setText("");
		ShareAPKJavaMakerActivity.getPackagesInput(activity).setText("");
		ShareAPKJavaMakerActivity.getMessageInput(activity).setText("");
		ShareAPKJavaMakerActivity.getResultText(activity).setText("");
	}
}
