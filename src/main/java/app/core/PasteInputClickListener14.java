package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's paste-input button.
 */
public class PasteInputClickListener14 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public PasteInputClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		SuperscriptActivity.getInputText(activity).setText(clipboard.getText());
	}
}
