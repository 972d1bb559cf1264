package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's decrypt button: the input back in upper case.
 */
public class DecryptClickListener8 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public DecryptClickListener8(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// toUpperCase() uses the device's default locale, so on a Turkish device i becomes a
		// dotted capital İ.
		LowercaseActivity.getResultField(activity).setText(LowercaseActivity.getInputField(activity).getText().toString().toUpperCase());
	}
}
