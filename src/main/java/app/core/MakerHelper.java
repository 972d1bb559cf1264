package app.core;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

/**
 * What the Java makers' code writers share: how a typed string is written into the code (the
 * original, base64 and byte radios), a typed number, the import lines, a findViewById line, a
 * dialog button line, and the code with its manifest lines put into the screen's views.
 */
public class MakerHelper {

	private MakerHelper() {
	}

	/**
	 * The typed text as a Java expression, as the checked radio says: a string literal, or its UTF-8
	 * bytes as Base64 or as a byte array, decoded when the code runs. Without radios (null) it is a
	 * literal.
	 */
	public static String literal(String text, RadioButton base64, RadioButton bytes) {
		// UTF-8 for both encoded forms. The generated new String(...) decodes with the default
		// charset, which on Android is UTF-8.
		byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
		// When both radios are checked, Base64 wins.
		if (base64 != null && base64.isChecked()) {
			// NO_WRAP keeps the Base64 inside one source line, and DEFAULT decoding reads it.
			return "new String(android.util.Base64.decode(\"" + Base64.encodeToString(utf8, Base64.NO_WRAP)
					+ "\", android.util.Base64.DEFAULT))";
		}
		if (bytes != null && bytes.isChecked()) {
			StringBuilder list = new StringBuilder();
			for (int i = 0; i < utf8.length; i++) {
				// Signed bytes fit the array initializer without casts: "é" gives -61, -87. Empty
				// text gives new byte[]{}.
				list.append(i > 0 ? ", " : "").append(utf8[i]);
			}
			return "new String(new byte[]{" + list + "})";
		}
		return quote(text);
	}

	public static String literal(EditText input, RadioButton base64, RadioButton bytes) {
		return literal(input.getText().toString(), base64, bytes);
	}

	/** The text as a Java string literal. */
	public static String quote(String text) {
		StringBuilder out = new StringBuilder("\"");
		// Goes char by char, so a surrogate pair goes out as its two halves and stays one
		// character in the source.
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c == '\n') {
				out.append("\\n");
			} else if (c == '\r') {
				out.append("\\r");
			} else if (c == '\t') {
				out.append("\\t");
			} else if (c < ' ') {
				// an octal escape: a \\u escape of a line break would break the source line
				out.append(String.format("\\%03o", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}

	/** A typed number as it goes into the code; 0 when the field holds none. */
	public static String number(EditText input) {
		String value = input.getText().toString().trim();
		// Only plain digits pass: a sign, a decimal point or an empty field gives "0". A long run
		// of digits goes in as typed.
		return value.matches("\\d+") ? value : "0";
	}

	/** Import lines for the given classes, then an empty line. */
	public static String imports(String... classes) {
		StringBuilder out = new StringBuilder();
		for (String name : classes) {
			out.append("import ").append(name).append(";\n");
		}
		// The empty line separates the imports from the code that follows; with no classes it is
		// the only line.
		return out.append('\n').toString();
	}

	/** The line that finds a view of the given type by the typed id. */
	public static String findView(String type, String name, String id) {
		// id is pasted in as code, so it must already be a Java expression such as a quoted
		// literal.
		return type + " " + name + " = (" + type + ") findViewById(getResources().getIdentifier(" + id + ", \"id\", getPackageName()));\n";
	}

	/** A dialog button line; with a body, its click listener runs that body. */
	public static String button(String indent, String which, String label, String body) {
		// A null listener leaves the button to dismiss the dialog and do nothing else.
		if (body == null) {
			return indent + "builder.set" + which + "Button(" + label + ", null);\n";
		}
		// label and body are pasted in as code; body sits on one indented line.
		return indent + "builder.set" + which + "Button(" + label + ", new android.content.DialogInterface.OnClickListener() {\n"
				+ indent + "    @Override\n"
				+ indent + "    public void onClick(android.content.DialogInterface dialog, int which) {\n"
				+ indent + "        " + body + "\n"
				+ indent + "    }\n"
				+ indent + "});\n";
	}

	/** Puts the Java code in the result and the manifest lines it needs under their heading. */
	public static void showCode(TextView result, TextView javaHeading, TextView manifestHeading, TextView manifest, String java, String manifestLines) {
		result.setText(java);
		javaHeading.setVisibility(View.VISIBLE);
		// Without manifest lines the heading is hidden, and the empty text is still set.
		manifestHeading.setVisibility(manifestLines.isEmpty() ? View.GONE : View.VISIBLE);
		manifest.setText(manifestLines);
	}
}
