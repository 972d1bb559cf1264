/*
 * On click, fills the field that ArraysActivity.getResultField returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ArraysActivity;

/**
 * The Arrays screen's paste-result button.
 */
public class PasteResultClickListener2 implements View.OnClickListener {

	private final ArraysActivity activity;

	public PasteResultClickListener2(ArraysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, ArraysActivity.getResultField(activity));
	}
}
