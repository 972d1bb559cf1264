package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
// issue 6

/**
 * The makers' base64 radio.
 */
public class Base64CheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private Base64CheckListener(Activity activity) {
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
