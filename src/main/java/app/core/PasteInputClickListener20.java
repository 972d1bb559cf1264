/*
 * On click, fills the field that ZalgoNormalActivity.getInputText returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ZalgoNormalActivity;

/**
 * The normal Zalgo screen's paste-input button.
 */
public class PasteInputClickListener20 implements View.OnClickListener {

	private final ZalgoNormalActivity activity;

	public PasteInputClickListener20(ZalgoNormalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, ZalgoNormalActivity.getInputText(activity));
	}
}
