package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
// issue 6

/**
 * The makers' byte radio.
 */
public class ByteCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private ByteCheckListener(Activity activity) {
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
