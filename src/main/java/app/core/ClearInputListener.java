/*
 * One listener serves two screens: each click tests the stored activity's runtime type and empties
 * the input field of the AES or Reverse screen.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.tools.AESActivity;
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' clear-input button.
 */
public class ClearInputListener implements View.OnClickListener {

	private final Activity activity;

	public ClearInputListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof AESActivity) {
			AESActivity.getInputField((AESActivity) activity).setText("");
			return;
		}
		// An activity of neither type matches no branch, so the click changes nothing.
		if (activity instanceof ReverseActivity) {
			ReverseActivity.getInputText((ReverseActivity) activity).setText("");
			return;
		}
	}
}
