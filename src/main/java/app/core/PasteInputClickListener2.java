/*
 * On click, fills the field that ArraysActivity.getInputField returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's paste-input button.
 */
public class PasteInputClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public PasteInputClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, ArraysActivity.getInputField(activity));
	}
}
