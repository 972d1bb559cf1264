package app.core;

import android.view.View;

import java.nio.charset.StandardCharsets;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's decrypt button: the text whose UTF-8 bytes the input's array lists, e.g.
 * [104, 105] or 104, 105.
 */
public class DecryptClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public DecryptClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Brackets are dropped and commas split, so "[104, 105]" and "104,105" both give "hi".
		String[] numbers = ArraysActivity.getInputField(activity).getText().toString().replace("[", "").replace("]", "").split(",");
		byte[] bytes = new byte[numbers.length];
		try {
			for (int i = 0; i < numbers.length; i++) {
				// Each number must fit a signed byte, -128 to 127; 200 or an empty input throws,
				// leaving the result unchanged.
				bytes[i] = Byte.parseByte(numbers[i].trim());
			}
			// Bytes that are not valid UTF-8 become U+FFFD rather than failing.
			ArraysActivity.getResultField(activity).setText(new String(bytes, StandardCharsets.UTF_8));
		} catch (NumberFormatException e) {
			// input the decoder cannot read: the result stays as it was
			e.printStackTrace();
		}
	}
}
