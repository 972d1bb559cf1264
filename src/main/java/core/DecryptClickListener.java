package core;

import android.view.View;

import java.security.GeneralSecurityException;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's decrypt button: the bytes of the last encryption, decrypted with the private
 * key of its key pair, go into the result.
 */
public class DecryptClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public DecryptClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			// Decrypts the bytes kept from the last encryption, not the hex text in the result
			// view, so editing that text changes nothing here.
			RSAActivity.getResultText(activity).setText(activity.decrypt(RSAActivity.getEncodedBytes(activity)));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			// No key, no encrypted bytes, or bytes of another key: the result stays as it was.
			e.printStackTrace();
		}
	}
}
