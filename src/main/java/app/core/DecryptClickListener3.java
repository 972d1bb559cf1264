package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base16;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's decrypt button: the text whose UTF-8 bytes the input's Base16 holds.
 */
public class DecryptClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public DecryptClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = Base16Activity.getInputView(activity).getText().toString();
		try {
			// E.g. 6869 gives "hi"; only IllegalArgumentException is caught, and bytes that are
			// not UTF-8 become U+FFFD.
			Base16Activity.getResultView(activity).setText(new String(new Base16().decode(text), StandardCharsets.UTF_8));
		} catch (IllegalArgumentException e) {
			// input the decoder cannot read: the result stays as it was
			e.printStackTrace();
		}
	}
}
