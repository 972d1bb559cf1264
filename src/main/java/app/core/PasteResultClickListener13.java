package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's paste-result button.
 */
public class PasteResultClickListener13 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public PasteResultClickListener13(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		SuperscriptActivity.getResultText(activity).setText(clipboard.getText());
	}
}
