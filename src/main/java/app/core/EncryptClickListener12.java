package app.core;

import android.util.Base64;
import android.view.View;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's encrypt button: StringFog's xor of the input's UTF-8 bytes with the key,
 * written in Base64, goes into the result.
 */
public class EncryptClickListener12 implements View.OnClickListener {

	/** The key of the xor; DecryptClickListener12 undoes it with the same one. */
	static final byte[] KEY = "StringFog".getBytes(StandardCharsets.UTF_8);

	private final StringFogActivity activity;

	public EncryptClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The input is saved on the activity first, because the xor below reads it back from there
		// rather than from the field.
		StringFogActivity.setSavedText(activity, StringFogActivity.getInputEdit(activity).getText().toString());
		byte[] fogged = new StringFogImpl().encrypt(StringFogActivity.getSavedText(activity), KEY);
		// NO_WRAP keeps the Base64 on one line, with no line breaks in the result.
		StringFogActivity.getResultEdit(activity).setText(Base64.encodeToString(fogged, Base64.NO_WRAP));
	}
}
