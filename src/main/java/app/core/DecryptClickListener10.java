package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's decrypt button: each space-separated code of the input becomes its
 * character and "/" a space; a code that is not Morse stays as it is.
 */
public class DecryptClickListener10 implements View.OnClickListener {

	private final MorseActivity activity;

	public DecryptClickListener10(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		StringBuilder text = new StringBuilder();
		// Split on single spaces; two spaces in a row give an empty code, which appends nothing.
		for (String code : MorseActivity.getInputText(activity).getText().toString().split(" ")) {
			// Words come back one space apart and letters in upper case, e.g. ".- / -..." gives "A
			// B".
			String character = code.equals("/") ? " " : code;
			// No break is needed, since each code appears once in the table.
			for (String[] pair : EncryptClickListener10.CODES) {
				if (pair[1].equals(code)) character = pair[0];
			}
			text.append(character);
		}
		MorseActivity.getResultText(activity).setText(text);
	}
}
