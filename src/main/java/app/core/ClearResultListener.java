package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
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
	// issue 9
	public ClearResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		// issue 9
		if (activity instanceof ReverseActivity) {
			ReverseActivity.getResultText((ReverseActivity) activity).setText("");
			return;
		}
	}
}
