package core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's paste-result button.
 */
public class PasteResultClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public PasteResultClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		RSAActivity.getResultText(activity).setText(clipboard.getText());
	}
}
