package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
import pcx.tool.plus.tools.AESActivity;
// issue 9

/**
 * The tools' clear-result button.
 */
public class ClearResultListener implements View.OnClickListener {

	private final Activity activity;

	private ClearResultListener(Activity activity) {
		this.activity = activity;
	}

	// issue 8
	public ClearResultListener(AESActivity a) {
		this((Activity) a);
	}
	// issue 9

	@Override
	public void onClick(View view) {
		// issue 8
		if (activity instanceof AESActivity) {
			AESActivity.getResultField((AESActivity) activity).setText("");
			return;
		}
		// issue 9
	}
}
