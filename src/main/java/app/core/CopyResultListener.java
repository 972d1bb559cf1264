package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
import pcx.tool.plus.tools.AESActivity;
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
	public CopyResultListener(AESActivity a) {
		this((Activity) a);
	}
	// issue 9
	public CopyResultListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		if (activity instanceof AESActivity) {
			((AESActivity) activity).copyResult(AESActivity.getResultField((AESActivity) activity));
			return;
		}
		// issue 9
		if (activity instanceof ReverseActivity) {
			ReverseActivity a = (ReverseActivity) activity;
			a.copyResult(ReverseActivity.getResultText(a));
			return;
		}
	}
}
