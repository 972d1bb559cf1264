package app.core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 7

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

	@Override
	public void onClick(View view) {
		// issue 4
		// issue 7
	}
}
