/*
 * On click, fills the field that LowercaseActivity.getResultField returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.LowercaseActivity;

/**
 * The Lowercase screen's paste-result button.
 */
public class PasteResultClickListener7 implements View.OnClickListener {

	private final LowercaseActivity activity;

	public PasteResultClickListener7(LowercaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, LowercaseActivity.getResultField(activity));
	}
}
