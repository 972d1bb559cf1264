/*
 * Click handler that passes the Base64 screen's input field, read through the activity's static
 * getter, to that activity's copyInputText method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's copy-input button.
 */
public class CopyInputClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public CopyInputClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyInputText(Base64Activity.getInputEdit(activity));
	}
}
