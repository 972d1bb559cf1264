package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pcx.tool.plus.R;

/**
 * What the Java makers' listeners share: how a typed string is written into the code (the
 * original, base64 and byte radios), the import lines, the saved file and its dialog, and the
 * share chooser.
 */
public class MakerHelper {

	private MakerHelper() {
	}

	/**
	 * The typed text as a Java expression: a string literal, or its UTF-8 bytes as Base64 or as a
	 * byte array, decoded when the code runs.
	 */
	public static String literal(String text, RadioButton base64, RadioButton bytes) {
		byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
		if (base64.isChecked()) {
			return "new String(android.util.Base64.decode(\"" + Base64.encodeToString(utf8, Base64.NO_WRAP)
					+ "\", android.util.Base64.DEFAULT))";
		}
		if (bytes.isChecked()) {
			StringBuilder list = new StringBuilder();
			for (int i = 0; i < utf8.length; i++) {
				list.append(i > 0 ? ", " : "").append(utf8[i]);
			}
			return "new String(new byte[]{" + list + "})";
		}
		return quote(text);
	}

	/** The text as a Java string literal. */
	public static String quote(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c == '\n') {
				out.append("\\n");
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

	/** Import lines for the given classes, then an empty line. */
	public static String imports(String... classes) {
		StringBuilder out = new StringBuilder();
		for (String name : classes) {
			out.append("import ").append(name).append(";\n");
		}
		return out.append('\n').toString();
	}

	/** Radio listeners: the radio just checked unchecks the screen's other radios. */
	public static void keepOneChecked(CompoundButton checked, boolean isChecked, RadioButton... radios) {
		if (isChecked) {
			for (RadioButton radio : radios) {
				if (radio != checked) {
					radio.setChecked(false);
				}
			}
		}
	}

	/**
	 * Writes the code to a file named after the screen in the app's external files folder; the
	 * builder of a dialog that shows the file's path (or why it could not be written).
	 */
	public static AlertDialog.Builder save(Activity activity, String code) {
		File file = new File(activity.getExternalFilesDir(null), activity.getClass().getSimpleName() + ".java");
		String message;
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(code.getBytes(StandardCharsets.UTF_8));
			message = file.getPath();
		} catch (IOException e) {
			message = e.getMessage();
		}
		return new AlertDialog.Builder(activity).setTitle(activity.getActionBar().getTitle()).setMessage(message)
				.setPositiveButton(R.string.button_okay, null);
	}

	/** Shows the dialog as the makers show theirs: rounded white, faded in, closed by its button only. */
	public static AlertDialog show(AlertDialog.Builder builder) {
		AlertDialog dialog = builder.create();
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius(10 * (int) builder.getContext().getResources().getDisplayMetrics().density);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(background);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	/** Offers the text to other apps as text/plain. */
	public static void share(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
	}
}
