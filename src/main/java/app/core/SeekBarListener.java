package app.core;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;

/**
 * The makers' seek bar: sets the result's text size and, where the screen keeps one, its progress
 * field. The other seek bar names of these screens (SeekBarChangeListener, ProgressChangeListener,
 * SizeSeekBarListener, ProgressSeekBarListener, BrightnessSeekListener, TextSizeSeekListener) hand
 * on to this one.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final Activity activity;

	private SeekBarListener(Activity activity) {
		this.activity = activity;
	}

	public SeekBarListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public SeekBarListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		TextView result = null;
		if (activity instanceof IDDeviceJavaMakerActivity) {
			result = IDDeviceJavaMakerActivity.getResultText((IDDeviceJavaMakerActivity) activity);
		} else if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity.setValue((AntiRenameJavaMakerActivity) activity, progress);
			result = AntiRenameJavaMakerActivity.getResultText((AntiRenameJavaMakerActivity) activity);
		} else if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity.setProgress((BatteryOptimizingJavaMakerActivity) activity, progress);
			result = BatteryOptimizingJavaMakerActivity.getResultText((BatteryOptimizingJavaMakerActivity) activity);
		} else if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity.setPendingValue((BlinkAnimatedJavaMakerActivity) activity, progress);
			result = BlinkAnimatedJavaMakerActivity.getResultText((BlinkAnimatedJavaMakerActivity) activity);
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity.setProgress((BlurTextJavaMakerActivity) activity, progress);
			result = BlurTextJavaMakerActivity.getResultText((BlurTextJavaMakerActivity) activity);
		} else if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity.setBrightnessValue((BrightnessJavaMakerActivity) activity, progress);
			result = BrightnessJavaMakerActivity.getResultText((BrightnessJavaMakerActivity) activity);
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity.setInputValue((DateTimeJavaMakerActivity) activity, progress);
			result = DateTimeJavaMakerActivity.getResultText((DateTimeJavaMakerActivity) activity);
		}
		result.setTextSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
