package app.core;

import android.view.View;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener17 implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public ClearClickListener17(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TextLinkJavaMakerActivity.getTitleEdit(activity).setText("");
		TextLinkJavaMakerActivity.getIdEdit(activity).setText("");
		TextLinkJavaMakerActivity.getSizeEdit(activity).setText("");
		TextLinkJavaMakerActivity.getColorEdit(activity).setText("");
		TextLinkJavaMakerActivity.getResultText(activity).setText("");
	}
}
