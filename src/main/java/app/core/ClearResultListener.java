/*
 * One listener serves two screens: each click tests the stored activity's runtime type and empties
 * the result field of the AES or Reverse screen.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' clear-result button.
 */
public class ClearResultListener implements View.OnClickListener {

	private final Activity activity;

	public ClearResultListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof AESActivity) {
			AESActivity.getResultField((AESActivity) activity).setText("");
			return;
		}
		// An activity of neither type matches no branch, so the click changes nothing.
		if (activity instanceof ReverseActivity) {
			ReverseActivity.getResultText((ReverseActivity) activity).setText("");
			return;
		}
	}
}
