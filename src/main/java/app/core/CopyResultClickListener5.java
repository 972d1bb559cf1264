/*
 * Click handler that passes the Base64 screen's result field, read through the activity's static
 * getter, to that activity's copyResultText method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base64Activity;

/**
 * The Base64 screen's copy-result button.
 */
public class CopyResultClickListener5 implements View.OnClickListener {

	private final Base64Activity activity;

	public CopyResultClickListener5(Base64Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultText(Base64Activity.getResultEdit(activity));
	}
}
