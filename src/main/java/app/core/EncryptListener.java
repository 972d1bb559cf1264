package app.core;

import android.view.View;

import pcx.tool.plus.tools.ReverseActivity;

/**
 * The reverse screen's encrypt button: the input, last character first, goes into the result.
 */
public class EncryptListener implements View.OnClickListener {

	private final ReverseActivity activity;

	public EncryptListener(ReverseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = ReverseActivity.getInputText(activity).getText().toString();
		// StringBuilder.reverse keeps surrogate pairs in order, so a character outside the BMP
		// stays whole.
		ReverseActivity.getResultText(activity).setText(new StringBuilder(text).reverse());
	}
}
