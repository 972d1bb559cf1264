package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.ZalgoBigActivity;

/**
 * The big Zalgo screen's paste-result button.
 */
public class PasteResultClickListener17 implements View.OnClickListener {

	private final ZalgoBigActivity activity;

	public PasteResultClickListener17(ZalgoBigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ZalgoBigActivity.getResultText(activity).setText(clipboard.getText());
	}
}
