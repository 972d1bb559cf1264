/*
 * Click handler that passes the Base32 screen's result field, read through the activity's static
 * getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base32Activity;

/**
 * The Base32 screen's copy-result button.
 */
public class CopyResultClickListener4 implements View.OnClickListener {

	private final Base32Activity activity;

	public CopyResultClickListener4(Base32Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(Base32Activity.getResultField(activity));
	}
}
