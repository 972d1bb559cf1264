package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's paste-input button.
 */
public class PasteInputClickListener9 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public PasteInputClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		MillisTimeActivity.getInputText(activity).setText(clipboard.getText());
	}
}
