package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base32;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's decrypt button: the text whose UTF-8 bytes the input's Base32 holds
 * (characters outside the Base32 alphabet are passed over).
 */
public class DecryptClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public DecryptClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = Base32Activity.getInputField(activity).getText().toString();
		try {
			// E.g. NBUQ==== gives "hi"; only IllegalArgumentException is caught here, and bytes
			// that are not UTF-8 become U+FFFD.
			Base32Activity.getResultField(activity).setText(new String(new Base32().decode(text), StandardCharsets.UTF_8));
		} catch (IllegalArgumentException e) {
			// input the decoder cannot read: the result stays as it was
			e.printStackTrace();
		}
	}
}
