package core;

import android.view.View;

import java.security.GeneralSecurityException;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's encrypt button: the input, encrypted with the public key of a key pair the
 * screen makes anew, goes into the result in hexadecimal.
 */
public class EncryptClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public EncryptClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is stored on the screen before encrypting, so it is kept even when encryption
		// fails.
		RSAActivity.setPendingText(activity, RSAActivity.getInputText(activity).getText().toString());
		try {
			// Each tap's new key pair replaces the last, so decrypt can only undo the latest
			// encryption.
			byte[] encrypted = activity.encrypt(RSAActivity.getPendingText(activity));
			RSAActivity.getResultText(activity).setText(new String(ByteFormatter.format(encrypted)));
		} catch (GeneralSecurityException e) {
			// Too long for one RSA block: the result stays as it was.
			e.printStackTrace();
		}
	}
}
