package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 7
	public CopyClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
		// The Smali makers' copy job is core.CopyClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.CopyClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
