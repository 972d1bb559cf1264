package app.core;

import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener18 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public ClearClickListener18(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		TextRunningJavaMakerActivity.getTitleEdit(activity).setText("");
		TextRunningJavaMakerActivity.getIdEdit(activity).setText("");
		TextRunningJavaMakerActivity.getSizeEdit(activity).setText("");
		TextRunningJavaMakerActivity.getColorEdit(activity).setText("");
		TextRunningJavaMakerActivity.getResultText(activity).setText("");
	}
}
