/*
 * Each tap on the Hexadecimal screen's button reads the input, encodes its UTF-8 bytes, and writes
 * ByteFormatter's output into the result field.
 */
package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import core.ByteFormatter;
import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's encrypt button: the input's UTF-8 bytes as lower-case hex digits.
 */
public class EncryptClickListener7 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public EncryptClickListener7(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Characters outside ASCII take more than one byte in UTF-8, so é adds two bytes to the
		// output.
		byte[] bytes = HexadecimalActivity.getInputText(activity).getText().toString().getBytes(StandardCharsets.UTF_8);
		HexadecimalActivity.getResultText(activity).setText(new String(ByteFormatter.format(bytes)));
	}
}
