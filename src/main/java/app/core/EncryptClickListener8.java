/*
 * Each tap lower-cases the Lowercase screen's input and writes it into the result field.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's encrypt button: the input in lower case.
 */
public class EncryptClickListener8 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public EncryptClickListener8(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LowercaseActivity.getResultField(activity).setText(LowercaseActivity.getInputField(activity).getText().toString().toLowerCase());
	}
}
