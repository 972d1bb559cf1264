/*
 * On click, fills the field that Base16Activity.getResultView returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's paste-result button.
 */
public class PasteResultClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public PasteResultClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, Base16Activity.getResultView(activity));
	}
}
