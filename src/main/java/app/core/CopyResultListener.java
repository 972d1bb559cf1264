/*
 * Copy-result click handler shared by the AES and Reverse screens: it checks the activity's
 * runtime type and passes that screen's result field to its copyResult method.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' copy-result button.
 */
public class CopyResultListener implements View.OnClickListener {

	private final Activity activity;

	public CopyResultListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An activity of neither type matches no branch, so the click has no effect.
		if (activity instanceof AESActivity) {
			((AESActivity) activity).copyResult(AESActivity.getResultField((AESActivity) activity));
			return;
		}
		if (activity instanceof ReverseActivity) {
			ReverseActivity a = (ReverseActivity) activity;
			a.copyResult(ReverseActivity.getResultText(a));
			return;
		}
	}
}
