package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base16;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's encrypt button: the input's UTF-8 bytes in Base16 (RFC 4648, upper-case hex).
 */
public class EncryptClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public EncryptClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		byte[] bytes = Base16Activity.getInputView(activity).getText().toString().getBytes(StandardCharsets.UTF_8);
		// Two upper-case hex digits per byte: "é" gives C3A9, and empty input gives an empty
		// result.
		Base16Activity.getResultView(activity).setText(new Base16().encodeAsString(bytes));
	}
}
