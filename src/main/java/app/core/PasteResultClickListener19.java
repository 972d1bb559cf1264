package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's paste-result button.
 */
public class PasteResultClickListener19 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public PasteResultClickListener19(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ZalgoNormalActivity.getResultEdit(activity).setText(clipboard.getText());
	}
}
