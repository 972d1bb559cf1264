/*
 * Turns the Base32 screen's input into Base32 text on each tap. The click reads the input field,
 * encodes it and writes the result field.
 */
package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base32;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's encrypt button: the input's UTF-8 bytes in Base32 (RFC 4648).
 */
public class EncryptClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public EncryptClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		byte[] bytes = Base32Activity.getInputField(activity).getText().toString().getBytes(StandardCharsets.UTF_8);
		// Base32 pads with = to a multiple of eight characters, so "hi" gives NBUQ====.
		Base32Activity.getResultField(activity).setText(new Base32().encodeAsString(bytes));
	}
}
