package core;

import android.app.Activity;
import android.widget.SeekBar;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.smali.CameraSmaliMakerActivity;
import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;
import pcx.tool.plus.smali.DialogSmaliMakerActivity;
import pcx.tool.plus.smali.InstallSmaliMakerActivity;
import pcx.tool.plus.smali.IntentURLSmaliMakerActivity;
import pcx.tool.plus.smali.RestartSmaliMakerActivity;
import pcx.tool.plus.smali.ShareAPKSmaliMakerActivity;
import pcx.tool.plus.smali.ShareSmaliMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;
import pcx.tool.plus.smali.ToastSmaliMakerActivity;

/**
 * The makers' seek bar: sets the result's text size.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;

	private SeekBarChangeListener(Activity activity) {
		this.activity = activity;
	}

	public SeekBarChangeListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarChangeListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	public SeekBarChangeListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }

	public SeekBarChangeListener(CameraSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(DialogImageSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(DialogSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(InstallSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(IntentURLSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(RestartSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(ShareAPKSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(ShareSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }
	public SeekBarChangeListener(ToastSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
		if (MakerViews.sizeResult(activity, progress)) {
			return;
		}
		if (MakerViews.result(activity) != null) {
			MakerViews.result(activity).setTextSize(progress);
			return;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
