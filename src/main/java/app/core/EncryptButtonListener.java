package app.core;

import android.view.View;

import pcx.tool.plus.tools.AESActivity;

/**
 * The AES screen's encrypt button: encrypts the input with the typed password.
 */
public class EncryptButtonListener implements View.OnClickListener {

	private final AESActivity activity;

	public EncryptButtonListener(AESActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Both texts are read at click time; an empty password is passed on as it is.
		activity.encryptText(AESActivity.getInputField(activity).getText().toString(), AESActivity.getPasswordField(activity).getText().toString());
	}
}
