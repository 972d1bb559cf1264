package app.core;

import android.view.View;

import pcx.tool.plus.tools.AESActivity;

/**
 * The AES screen's decrypt button: decrypts the input with the typed password.
 */
public class DecryptButtonListener implements View.OnClickListener {

	private final AESActivity activity;

	public DecryptButtonListener(AESActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Both texts are read at click time; an empty password is passed on as it is.
		activity.decryptText(AESActivity.getInputField(activity).getText().toString(), AESActivity.getPasswordField(activity).getText().toString());
	}
}
