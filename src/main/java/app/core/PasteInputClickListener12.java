package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's paste-input button.
 */
public class PasteInputClickListener12 implements View.OnClickListener {

	private final StringFogActivity activity;

	public PasteInputClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		StringFogActivity.getInputEdit(activity).setText(clipboard.getText());
	}
}
