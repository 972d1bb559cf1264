package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5

/**
 * Opens the screen's colour picker.
 */
public class ColorPreviewClickListener implements View.OnClickListener {

	private final Activity activity;

	private ColorPreviewClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
	}
}
