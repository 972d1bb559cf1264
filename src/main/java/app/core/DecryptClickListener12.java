package app.core;

import android.util.Base64;
import android.view.View;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's decrypt button: the Base64 in the input, xor-ed back with the key, goes
 * into the result as text.
 */
public class DecryptClickListener12 implements View.OnClickListener {

	private final StringFogActivity activity;

	public DecryptClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The raw input is stored on the activity before decoding, so it is kept even when
		// decoding fails.
		StringFogActivity.setSavedText(activity, StringFogActivity.getInputEdit(activity).getText().toString());
		try {
			byte[] fogged = Base64.decode(StringFogActivity.getSavedText(activity), Base64.NO_WRAP);
			// The key must be the one used to encrypt, or the bytes come back as other text.
			StringFogActivity.getResultEdit(activity).setText(new StringFogImpl().decrypt(fogged, EncryptClickListener12.KEY));
		} catch (IllegalArgumentException e) {
			// Not Base64: the result stays as it was.
			e.printStackTrace();
		}
	}
}
