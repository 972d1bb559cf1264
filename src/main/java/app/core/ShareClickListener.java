package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7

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

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
	}
}
