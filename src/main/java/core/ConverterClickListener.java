package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
// issue 7

/**
 * The makers' converter button: builds the screen's code from its inputs into its result views.
 */
public class ConverterClickListener implements View.OnClickListener {

	private final Activity activity;

	private ConverterClickListener(Activity activity) {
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
