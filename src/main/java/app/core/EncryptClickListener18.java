package app.core;

import android.view.View;

import java.util.Random;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's encrypt button: ten to twenty random combining marks go after each
 * character of the input that is not blank.
 */
public class EncryptClickListener18 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public EncryptClickListener18(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	/**
	 * Puts {@code least} to {@code least + spread - 1} random marks of the Combining Diacritical
	 * Marks block (U+0300 to U+036F) after each character, blanks and high surrogates aside.
	 */
	static String zalgo(String text, int least, int spread) {
		Random random = new Random();
		StringBuilder zalgo = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char character = text.charAt(i);
			zalgo.append(character);
			// A high surrogate gets no marks, so marks never split a surrogate pair. They go after
			// its low half instead.
			if (Character.isWhitespace(character) || Character.isHighSurrogate(character)) continue;
			// nextInt(spread) gives 0 to spread - 1, and throws unless spread is positive. With 10
			// and 11, each character gets 10 to 20 marks.
			for (int marks = least + random.nextInt(spread); marks > 0; marks--) {
				// 0x70 values from U+0300 cover exactly U+0300 to U+036F.
				zalgo.append((char) (0x0300 + random.nextInt(0x70)));
			}
		}
		return zalgo.toString();
	}

	@Override
	public void onClick(View view) {
		ZalgoBigActivity.setCurrentText(activity, ZalgoBigActivity.getInputText(activity).getText().toString());
		ZalgoBigActivity.getResultText(activity).setText(zalgo(ZalgoBigActivity.getCurrentText(activity), 10, 11));
	}
}
