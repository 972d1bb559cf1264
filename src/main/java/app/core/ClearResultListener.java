package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
import pcx.tool.plus.tools.AESActivity;
// issue 9
import pcx.tool.plus.tools.ReverseActivity;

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
	public ClearResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		if (activity instanceof AESActivity) {
			AESActivity.getResultField((AESActivity) activity).setText("");
			return;
		}
		// issue 9
		if (activity instanceof ReverseActivity) {
			ReverseActivity.getResultText((ReverseActivity) activity).setText("");
			return;
		}
	}
}
