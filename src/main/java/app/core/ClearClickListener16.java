package app.core;

import android.view.View;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener16 implements View.OnClickListener {

	private final ShareJavaMakerActivity activity;

	public ClearClickListener16(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ShareJavaMakerActivity.getTitle(activity).setText("");
		ShareJavaMakerActivity.getText(activity).setText("");
		ShareJavaMakerActivity.getMessage(activity).setText("");
		ShareJavaMakerActivity.getResult(activity).setText("");
	}
}
