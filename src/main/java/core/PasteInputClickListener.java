package core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.RSAActivity;

/**
 * The RSA screen's paste-input button.
 */
public class PasteInputClickListener implements View.OnClickListener {

	private final RSAActivity activity;

	public PasteInputClickListener(RSAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		RSAActivity.getInputText(activity).setText(clipboard.getText());
	}
}
