package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 7
	public ClearClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
		// The Smali makers' clear job is core.ClearClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ClearClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
