package app.core;

import android.view.View;

import java.util.Locale;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's encrypt button: each character of the input becomes its Morse code, codes
 * apart by a space and words by " / "; a character with no code stays as it is.
 */
public class EncryptClickListener10 implements View.OnClickListener {

	/** Each character and its code; DecryptClickListener10 reads them the other way. */
	static final String[][] CODES = {
			{"A", ".-"}, {"B", "-..."}, {"C", "-.-."}, {"D", "-.."}, {"E", "."}, {"F", "..-."},
			{"G", "--."}, {"H", "...."}, {"I", ".."}, {"J", ".---"}, {"K", "-.-"}, {"L", ".-.."},
			{"M", "--"}, {"N", "-."}, {"O", "---"}, {"P", ".--."}, {"Q", "--.-"}, {"R", ".-."},
			{"S", "..."}, {"T", "-"}, {"U", "..-"}, {"V", "...-"}, {"W", ".--"}, {"X", "-..-"},
			{"Y", "-.--"}, {"Z", "--.."},
			{"0", "-----"}, {"1", ".----"}, {"2", "..---"}, {"3", "...--"}, {"4", "....-"},
			{"5", "....."}, {"6", "-...."}, {"7", "--..."}, {"8", "---.."}, {"9", "----."},
			{".", ".-.-.-"}, {",", "--..--"}, {"?", "..--.."}, {"'", ".----."}, {"!", "-.-.--"},
			{"/", "-..-."}, {"(", "-.--."}, {")", "-.--.-"}, {"&", ".-..."}, {":", "---..."},
			{";", "-.-.-."}, {"=", "-...-"}, {"+", ".-.-."}, {"-", "-....-"}, {"_", "..--.-"},
			{"\"", ".-..-."}, {"$", "...-..-"}, {"@", ".--.-."}
	};

	private final MorseActivity activity;

	public EncryptClickListener10(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Locale.ROOT upper-cases the same way on every device, so lower-case input matches the
		// table's A to Z.
		String text = MorseActivity.getInputText(activity).getText().toString().toUpperCase(Locale.ROOT);
		StringBuilder morse = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			String character = String.valueOf(text.charAt(i));
			// A space becomes "/", which with the separators gives " / " between words, e.g. "A B"
			// gives ".- / -...".
			String code = character.equals(" ") ? "/" : character;
			// The table's own "/" maps to "-..-.", so a typed slash stays apart from the word
			// separator.
			for (String[] pair : CODES) {
				// No break is needed, since each character appears once in the table.
				if (pair[0].equals(character)) code = pair[1];
			}
			// No separator before the first code, so the output never starts with a space.
			morse.append(i == 0 ? "" : " ").append(code);
		}
		MorseActivity.getResultText(activity).setText(morse);
	}
}
