/*
 * Holds the clipboard helper that the other paste listeners call, plus a click handler for screens
 * that share this one listener type. The handler checks the activity's runtime class and pastes
 * into that screen's input field.
 */
package app.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-input button.
 */
public class PasteInputListener implements View.OnClickListener {

	private final Activity activity;

	public PasteInputListener(Activity activity) {
		this.activity = activity;
	}

	/** Puts the clipboard's text into the field; an empty clipboard leaves it as it is. */
	public static void pasteInto(Context context, TextView field) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard.hasPrimaryClip()) {
			// Only the first clip item is read, and the field's old text is replaced; coerceToText
			// also turns non-text items, such as a URI or an intent, into text.
			field.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(context));
		}
	}

	@Override
	public void onClick(View view) {
		// Screens are matched in order; any other activity type falls through both checks, and the
		// click does nothing.
		if (activity instanceof AESActivity) {
			pasteInto(activity, AESActivity.getInputField((AESActivity) activity));
			return;
		}
		if (activity instanceof ReverseActivity) {
			pasteInto(activity, ReverseActivity.getInputText((ReverseActivity) activity));
			return;
		}
	}
}
