/*
 * On click, fills the field that StringFogActivity.getInputEdit returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's paste-input button.
 */
public class PasteInputClickListener12 implements View.OnClickListener {

	private final StringFogActivity activity;

	public PasteInputClickListener12(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, StringFogActivity.getInputEdit(activity));
	}
}
