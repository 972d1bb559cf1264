/*
 * On click, fills the field that ZalgoBigActivity.getResultText returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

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
		PasteInputListener.pasteInto(activity, ZalgoBigActivity.getResultText(activity));
	}
}
