/*
 * Keeps a maker screen's result text and its stored progress in step with a seek bar. On each
 * progress change, it first resizes the screen's result view, which MakerViews.result looks up
 * from the activity given at construction. It then hands the same value to that activity's class
 * through a static setter, chosen by an instanceof chain. The activity reference is the only state
 * and is fixed for the listener's life, so one listener serves one screen. The touch start and
 * stop callbacks do nothing, and fromUser is ignored, so progress set from code is handled the
 * same as a drag.
 */
package core;

import android.app.Activity;
import android.widget.SeekBar;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;
import pcx.tool.plus.java.NotificationJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.RestartJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ShareAPKJavaMakerActivity;
import pcx.tool.plus.java.ShareJavaMakerActivity;
import pcx.tool.plus.java.TextLinkJavaMakerActivity;
import pcx.tool.plus.java.TextRunningJavaMakerActivity;
import pcx.tool.plus.java.TextSizeJavaMakerActivity;
import pcx.tool.plus.java.ToastColorJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.VibratorJavaMakerActivity;
import pcx.tool.plus.java.VideoJavaMakerActivity;
import pcx.tool.plus.java.WallpaperTransparentJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;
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
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * The screen whose result view and stored progress this listener updates; it is never
	 * reassigned after construction.
	 */
	private final Activity activity;

	/**
	 * The listener holds this activity for as long as the seek bar holds the listener, so it
	 * should be the screen that owns the bar.
	 */
	public SeekBarListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The raw progress is used as the size with no scaling here, so progress 30 asks for size
		// 30 and progress 0 asks for size 0.
		MakerViews.result(activity).setTextSize(progress);
		// Runs after the resize and whatever fromUser says, so a setProgress call from code, as
		// the tests make, also updates the screen's stored value.
		keepProgress(progress);
	}

	/** Each screen keeps the bar's progress in a field of its own. */
	private void keepProgress(int progress) {
		// The first branch whose class matches wins and the rest are skipped. Because instanceof
		// also matches subclasses, a screen extending a listed class must be checked above it to
		// reach its own setter. Setter names differ from class to class, so each call must name
		// the setter of the class it casts to.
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
			WebViewJavaMakerActivity.setFirstValue((WebViewJavaMakerActivity) activity, progress);
		} else if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity.setProgress((CalendarJavaMakerActivity) activity, progress);
		} else if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity.setSeekValue((CameraJavaMakerActivity) activity, progress);
		} else if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity.setSeekValue((IDDeviceJavaMakerActivity) activity, progress);
		} else if (activity instanceof MusicPlayerJavaMakerActivity) {
			MusicPlayerJavaMakerActivity.setProgressValue((MusicPlayerJavaMakerActivity) activity, progress);
		} else if (activity instanceof RestartJavaMakerActivity) {
			RestartJavaMakerActivity.setSeekValue((RestartJavaMakerActivity) activity, progress);
		} else if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity.setTextSize((TextSizeJavaMakerActivity) activity, progress);
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity.setSeekProgress((ToastColorJavaMakerActivity) activity, progress);
		} else if (activity instanceof VibratorJavaMakerActivity) {
			// The progress is passed on as the duration unchanged; no unit conversion happens in
			// this listener.
			VibratorJavaMakerActivity.setDuration((VibratorJavaMakerActivity) activity, progress);
		} else if (activity instanceof VideoJavaMakerActivity) {
			VideoJavaMakerActivity.setProgress((VideoJavaMakerActivity) activity, progress);
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			// The progress goes to setAlpha as it stands, with no mapping into any alpha range
			// here.
			WallpaperTransparentJavaMakerActivity.setAlpha((WallpaperTransparentJavaMakerActivity) activity, progress);
		} else if (activity instanceof CameraSmaliMakerActivity) {
			CameraSmaliMakerActivity.setSeekValue((CameraSmaliMakerActivity) activity, progress);
		} else if (activity instanceof DialogImageSmaliMakerActivity) {
			DialogImageSmaliMakerActivity.setValue((DialogImageSmaliMakerActivity) activity, progress);
		} else if (activity instanceof DialogSmaliMakerActivity) {
			DialogSmaliMakerActivity.setValue((DialogSmaliMakerActivity) activity, progress);
		} else if (activity instanceof InstallSmaliMakerActivity) {
			InstallSmaliMakerActivity.setSeekValue((InstallSmaliMakerActivity) activity, progress);
		} else if (activity instanceof IntentURLSmaliMakerActivity) {
			IntentURLSmaliMakerActivity.setSeekProgress((IntentURLSmaliMakerActivity) activity, progress);
		} else if (activity instanceof RestartSmaliMakerActivity) {
			RestartSmaliMakerActivity.setAmount((RestartSmaliMakerActivity) activity, progress);
		} else if (activity instanceof ShareAPKSmaliMakerActivity) {
			ShareAPKSmaliMakerActivity.setProgress((ShareAPKSmaliMakerActivity) activity, progress);
		} else if (activity instanceof ShareSmaliMakerActivity) {
			ShareSmaliMakerActivity.setSeekValue((ShareSmaliMakerActivity) activity, progress);
		} else if (activity instanceof ToastColorSmaliMakerActivity) {
			ToastColorSmaliMakerActivity.setValue((ToastColorSmaliMakerActivity) activity, progress);
		} else if (activity instanceof ToastSmaliMakerActivity) {
			// An activity that matches no branch falls through silently: its result is still
			// resized, but no progress is kept anywhere.
			ToastSmaliMakerActivity.setDuration((ToastSmaliMakerActivity) activity, progress);
		}
	}

	/**
	 * Nothing is done when a drag starts; all work happens per change in onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Nothing is done on release either, so the last value passed to onProgressChanged is the one
	 * kept.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
