package core;

import android.app.Activity;
import android.widget.SeekBar;

import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' seek bar: sets the result's text size.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;

	private SeekBarListener(Activity activity) {
		this.activity = activity;
	}

	public SeekBarListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}
	public SeekBarListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public SeekBarListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public SeekBarListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public SeekBarListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity.getResultText((CalendarJavaMakerActivity) activity).setTextSize(progress);
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity.getResultText((CameraJavaMakerActivity) activity).setTextSize(progress);
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity.setProgress((DialogImageJavaMakerActivity) activity, progress);
			DialogImageJavaMakerActivity.getResultText((DialogImageJavaMakerActivity) activity).setTextSize(progress);
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			PackagesOpenJavaMakerActivity.getResultText(a).setTextSize(progress);
			PackagesOpenJavaMakerActivity.setSeekProgress(a, progress);
			return;
		}
		if (MakerViews.sizeResult(activity, progress)) {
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
