package app.core;

import android.view.View;

import pcx.tool.plus.tools.AESActivity;

/**
 * The AES screen's random button: puts a new random password in the password field.
 */
public class RandomButtonListener implements View.OnClickListener {

	private final AESActivity activity;

	public RandomButtonListener(AESActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Each click overwrites the password field with no prompt, so a typed password is lost.
		AESActivity.getPasswordField(activity).setText(AESActivity.getRandomText(activity, 16));
	}
}
