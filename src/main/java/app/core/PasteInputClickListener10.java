/*
 * On click, fills the field that MorseActivity.getInputText returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.MorseActivity;

/**
 * The Morse screen's paste-input button.
 */
public class PasteInputClickListener10 implements View.OnClickListener {

	private final MorseActivity activity;

	public PasteInputClickListener10(MorseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, MorseActivity.getInputText(activity));
	}
}
