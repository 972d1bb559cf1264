/*
 * On click, fills the field that HexadecimalActivity.getInputText returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.HexadecimalActivity;

/**
 * The Hexadecimal screen's paste-input button.
 */
public class PasteInputClickListener7 implements View.OnClickListener {

	private final HexadecimalActivity activity;

	public PasteInputClickListener7(HexadecimalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, HexadecimalActivity.getInputText(activity));
	}
}
