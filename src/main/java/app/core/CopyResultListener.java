package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
// issue 9
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' copy-result button.
 */
public class CopyResultListener implements View.OnClickListener {

	private final Activity activity;

	private CopyResultListener(Activity activity) {
		this.activity = activity;
	}

	// issue 8
	// issue 9
	public CopyResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		// issue 9
		if (activity instanceof ReverseActivity) {
			ReverseActivity a = (ReverseActivity) activity;
			a.copyResult(ReverseActivity.getResultText(a));
			return;
		}
	}
}
