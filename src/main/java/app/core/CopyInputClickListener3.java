/*
 * Click handler that passes the Base16 screen's input view, read through the activity's static
 * getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's copy-input button.
 */
public class CopyInputClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public CopyInputClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(Base16Activity.getInputView(activity));
	}
}
