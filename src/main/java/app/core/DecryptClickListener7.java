package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's decrypt button: the text whose UTF-8 bytes the input's hex digits hold.
 */
public class DecryptClickListener7 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public DecryptClickListener7(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = HexadecimalActivity.getInputText(activity).getText().toString();
		try {
			// decodeHex takes either case and throws on an odd digit count or a non-hex character,
			// e.g. 6869 gives "hi" but 686 throws.
			HexadecimalActivity.getResultText(activity).setText(new String(Hex.decodeHex(text.toCharArray()), StandardCharsets.UTF_8));
		} catch (DecoderException e) {
			// input the decoder cannot read: the result stays as it was
			e.printStackTrace();
		}
	}
}
