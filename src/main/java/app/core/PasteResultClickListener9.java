package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's paste-result button.
 */
public class PasteResultClickListener9 implements View.OnClickListener {

	private final MorseActivity activity;

	public PasteResultClickListener9(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		MorseActivity.getResultText(activity).setText(clipboard.getText());
	}
}
