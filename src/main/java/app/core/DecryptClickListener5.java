package app.core;

import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's decrypt button: the text whose UTF-8 bytes the input's Base64 holds.
 */
public class DecryptClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public DecryptClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = Base64Activity.getInputEdit(activity).getText().toString();
		try {
			// DEFAULT decoding, e.g. aGk= gives "hi"; bad input throws IllegalArgumentException,
			// and bytes that are not UTF-8 become U+FFFD.
			Base64Activity.getResultEdit(activity).setText(new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
		} catch (IllegalArgumentException e) {
			// input the decoder cannot read: the result stays as it was
			e.printStackTrace();
		}
	}
}
