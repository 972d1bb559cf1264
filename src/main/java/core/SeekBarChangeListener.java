package core;

import android.app.Activity;
import android.widget.SeekBar;

// issue 5
// issue 6
// issue 7

/**
 * The makers' seek bar: sets the result's text size.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;

	private SeekBarChangeListener(Activity activity) {
		this.activity = activity;
	}

	// issue 5
	// issue 6
	// issue 7

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// issue 5
		// issue 6
		// issue 7
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
