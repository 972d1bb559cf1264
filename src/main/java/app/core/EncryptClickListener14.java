package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's encrypt button: each letter and digit of the input that has a
 * superscript form in Unicode becomes that form; every other character stays as it is.
 */
public class EncryptClickListener14 implements View.OnClickListener {

	/** The characters with a superscript form (capital S, X, Y and Z have none). */
	static final String PLAIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRTUVW0123456789";
	/** Their superscript forms, in the same order; the one of q lies outside the BMP. */
	static final String SUPERSCRIPT = "ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖ𐞥ʳˢᵗᵘᵛʷˣʸᶻᴬᴮꟲᴰᴱꟳᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾꟴᴿᵀᵁⱽᵂ⁰¹²³⁴⁵⁶⁷⁸⁹";

	private final SuperscriptActivity activity;

	public EncryptClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String text = SuperscriptActivity.getInputText(activity).getText().toString();
		StringBuilder superscript = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			// PLAIN holds only BMP characters, so this char index is also the code-point index
			// into SUPERSCRIPT. A surrogate half of the input never matches and is copied
			// unchanged.
			int at = PLAIN.indexOf(text.charAt(i));
			if (at < 0) {
				superscript.append(text.charAt(i));
			} else {
				// SUPERSCRIPT holds a character outside the BMP, so char indexes after it are off
				// by one. offsetByCodePoints counts by code points instead.
				superscript.appendCodePoint(SUPERSCRIPT.codePointAt(SUPERSCRIPT.offsetByCodePoints(0, at)));
			}
		}
		SuperscriptActivity.getResultText(activity).setText(superscript);
	}
}
