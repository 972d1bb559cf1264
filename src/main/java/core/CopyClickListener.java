package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
// issue 7

/**
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	// issue 4
	// issue 5
	// issue 6
	// issue 7

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 5
		// issue 6
		// issue 7
	}
}
