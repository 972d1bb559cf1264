/*
 * Click handler that passes the Base16 screen's result view, read through the activity's static
 * getter, to that activity's copyResult method.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.tools.Base16Activity;

/**
 * The Base16 screen's copy-result button.
 */
public class CopyResultClickListener3 implements View.OnClickListener {

	private final Base16Activity activity;

	public CopyResultClickListener3(Base16Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResult(Base16Activity.getResultView(activity));
	}
}
