package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's decrypt button: each superscript letter and digit of the input becomes
 * its plain character; every other character stays as it is.
 */
public class DecryptClickListener14 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public DecryptClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = SuperscriptActivity.getInputText(activity).getText().toString();
		StringBuilder plain = new StringBuilder();
		// Steps by code point, so a surrogate pair is looked up whole rather than as two halves.
		for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
			int at = EncryptClickListener14.SUPERSCRIPT.indexOf(text.codePointAt(i));
			if (at < 0) {
				plain.appendCodePoint(text.codePointAt(i));
			} else {
				// indexOf gives a char offset; codePointCount turns it into the entry's position,
				// so PLAIN must list its characters in SUPERSCRIPT's order.
				plain.append(EncryptClickListener14.PLAIN.charAt(EncryptClickListener14.SUPERSCRIPT.codePointCount(0, at)));
			}
		}
		SuperscriptActivity.getResultText(activity).setText(plain);
	}
}
