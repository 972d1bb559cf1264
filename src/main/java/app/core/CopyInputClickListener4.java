/*
 * Click handler that passes the Base32 screen's input field, read through the activity's static
 * getter, to that activity's copyInput method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's copy-input button.
 */
public class CopyInputClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public CopyInputClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInput(Base32Activity.getInputField(activity));
	}
}
