/*
 * On click, fills the field that StringFogActivity.getResultEdit returns with the clipboard's
 * first item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.StringFogActivity;

/**
 * The StringFog screen's paste-result button.
 */
public class PasteResultClickListener11 implements View.OnClickListener {

	private final StringFogActivity activity;

	public PasteResultClickListener11(StringFogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, StringFogActivity.getResultEdit(activity));
	}
}
