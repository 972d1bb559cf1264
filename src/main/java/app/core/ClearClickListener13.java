package app.core;

import android.view.View;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener13 implements View.OnClickListener {

	private final RestartJavaMakerActivity activity;

	public ClearClickListener13(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		RestartJavaMakerActivity.getTitleInput(activity).setText("");
		RestartJavaMakerActivity.getResultText(activity).setText("");
	}
}
