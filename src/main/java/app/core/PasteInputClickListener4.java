/*
 * On click, fills the field that Base32Activity.getInputField returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's paste-input button.
 */
public class PasteInputClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public PasteInputClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, Base32Activity.getInputField(activity));
	}
}
