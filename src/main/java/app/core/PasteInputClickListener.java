/*
 * On click, fills the field that ColorActivity.getInput returns with the clipboard's first item as
 * text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.ColorActivity;

/**
 * The Color screen's paste-input button.
 */
public class PasteInputClickListener implements View.OnClickListener {

	private final ColorActivity activity;

	public PasteInputClickListener(ColorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, ColorActivity.getInput(activity));
	}
}
