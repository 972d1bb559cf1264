package core;

import android.app.Activity;
import android.widget.SeekBar;

// issue 5
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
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
	public SeekBarChangeListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarChangeListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	// issue 6
	// issue 7

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// issue 5
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			InstallJavaMakerActivity.getResultText(a).setTextSize(progress);
			InstallJavaMakerActivity.setProgressValue(a, progress);
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			SelectableJavaMakerActivity.getResultView(a).setTextSize(progress);
			SelectableJavaMakerActivity.setProgress(a, progress);
			return;
		}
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
