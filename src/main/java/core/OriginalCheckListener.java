package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
// issue 6

/**
 * The makers' original radio.
 */
public class OriginalCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private OriginalCheckListener(Activity activity) {
		this.activity = activity;
	}

	// issue 5
	// issue 6

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// issue 5
		// issue 6
	}
}
