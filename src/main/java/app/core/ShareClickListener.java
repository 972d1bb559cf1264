package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' share button: sends the result as text.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	private ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 7
	public ShareClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
		// The Smali makers' share job is core.ShareClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ShareClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
