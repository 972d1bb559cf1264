package core;

import android.app.Activity;
import android.widget.SeekBar;

// issue 5
// issue 6
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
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
	public SeekBarChangeListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }

	// issue 7

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// issue 5
		// issue 6
		if (MakerViews.sizeResult(activity, progress)) {
			return;
		}
		// issue 7
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
