package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's paste-result button.
 */
public class PasteResultClickListener8 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public PasteResultClickListener8(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		MillisTimeActivity.getResultEdit(activity).setText(clipboard.getText());
	}
}
