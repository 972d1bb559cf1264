/*
 * On click, fills the field that MillisTimeActivity.getInputText returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MillisTimeActivity;

/**
 * The milliseconds-to-time screen's paste-input button.
 */
public class PasteInputClickListener9 implements View.OnClickListener {

	private final MillisTimeActivity activity;

	public PasteInputClickListener9(MillisTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, MillisTimeActivity.getInputText(activity));
	}
}
