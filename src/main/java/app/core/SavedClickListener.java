package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	private final Activity activity;

	private SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 7
	public SavedClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
		// The Smali makers' saved job is core.SavedClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.SavedClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
