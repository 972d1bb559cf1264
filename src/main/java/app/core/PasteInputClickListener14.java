/*
 * On click, fills the field that SuperscriptActivity.getInputText returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.SuperscriptActivity;

/**
 * The superscript screen's paste-input button.
 */
public class PasteInputClickListener14 implements View.OnClickListener {

	private final SuperscriptActivity activity;

	public PasteInputClickListener14(SuperscriptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, SuperscriptActivity.getInputText(activity));
	}
}
