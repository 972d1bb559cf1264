package core;

import android.app.Activity;
import android.widget.SeekBar;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.NotificationJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ShareAPKJavaMakerActivity;
import pcx.tool.plus.java.ShareJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' seek bar: sets the result's text size.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * The screen whose result view gets resized and whose progress field, if it has one, is
	 * updated.
	 */
	private final Activity activity;

	public SeekBarListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is ignored, so a progress change made in code resizes the text just as a drag
		// does. The progress is taken as the size in sp, so 0 gives size 0 and 30 gives 30 sp.
		MakerViews.result(activity).setTextSize(progress);
		// The view is resized first, and the screen's own field is updated afterwards.
		keepProgress(progress);
	}

	/** The screens that keep the bar's progress in a field of their own. */
	private void keepProgress(int progress) {
		// Every screen keeps the value under its own setter name, so a new screen needs its own
		// branch here. Screens not listed only get the text resize.
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity.setValue((AntiRenameJavaMakerActivity) activity, progress);
		} else if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity.setProgress((BatteryOptimizingJavaMakerActivity) activity, progress);
		} else if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity.setPendingValue((BlinkAnimatedJavaMakerActivity) activity, progress);
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity.setProgress((BlurTextJavaMakerActivity) activity, progress);
		} else if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity.setBrightnessValue((BrightnessJavaMakerActivity) activity, progress);
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity.setInputValue((DateTimeJavaMakerActivity) activity, progress);
		} else if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity.setProgress((DialogImageJavaMakerActivity) activity, progress);
		} else if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity.setProgressValue((InstallJavaMakerActivity) activity, progress);
		} else if (activity instanceof NotificationJavaMakerActivity) {
			NotificationJavaMakerActivity.setSliderValue((NotificationJavaMakerActivity) activity, progress);
		} else if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity.setSeekProgress((PackagesOpenJavaMakerActivity) activity, progress);
		} else if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity.setProgress((SelectableJavaMakerActivity) activity, progress);
		} else if (activity instanceof ShareAPKJavaMakerActivity) {
			ShareAPKJavaMakerActivity.setProgress((ShareAPKJavaMakerActivity) activity, progress);
		} else if (activity instanceof ShareJavaMakerActivity) {
			ShareJavaMakerActivity.setNumber((ShareJavaMakerActivity) activity, progress);
		} else if (activity instanceof TextLinkJavaMakerActivity) {
			TextLinkJavaMakerActivity.setProgressValue((TextLinkJavaMakerActivity) activity, progress);
		} else if (activity instanceof TextRunningJavaMakerActivity) {
			TextRunningJavaMakerActivity.setSliderValue((TextRunningJavaMakerActivity) activity, progress);
		} else if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity.setSeekProgress((ToastJavaMakerActivity) activity, progress);
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity.setSeekProgress((UninstallJavaMakerActivity) activity, progress);
		} else if (activity instanceof WebViewJavaMakerActivity) {
			// This is the last branch: any other activity keeps no progress.
			WebViewJavaMakerActivity.setFirstValue((WebViewJavaMakerActivity) activity, progress);
		}
	}

	/**
	 * Only progress changes matter, so the start and end of a drag do nothing.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
