package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's paste-input button.
 */
public class PasteInputClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public PasteInputClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ZalgoNormalActivity.getInputText(activity).setText(clipboard.getText());
	}
}
