/*
 * On click, fills the field that Base64Activity.getInputEdit returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's paste-input button.
 */
public class PasteInputClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public PasteInputClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, Base64Activity.getInputEdit(activity));
	}
}
