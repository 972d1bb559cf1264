/*
 * On click, fills the field that Base64Activity.getResultEdit returns with the clipboard's first
 * item as text, via PasteInputListener.pasteInto; with no clip, nothing changes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's paste-result button.
 */
public class PasteResultClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public PasteResultClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PasteInputListener.pasteInto(activity, Base64Activity.getResultEdit(activity));
	}
}
