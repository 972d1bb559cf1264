package app.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' paste-input button.
 */
public class PasteInputListener implements View.OnClickListener {

	private final Activity activity;

	private PasteInputListener(Activity activity) {
		this.activity = activity;
	}

	public PasteInputListener(AESActivity a) {
		this((Activity) a);
	}

	/** Puts the clipboard's text into the field; an empty clipboard leaves it as it is. */
	public static void pasteInto(Context context, EditText field) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard.hasPrimaryClip()) {
			field.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(context));
		}
	}
	public PasteInputListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof AESActivity) {
			pasteInto(activity, AESActivity.getInputField((AESActivity) activity));
			return;
		}
		if (activity instanceof ReverseActivity) {
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			ReverseActivity.getInputText((ReverseActivity) activity).setText(clipboard.getText());
			return;
		}
	}
}
