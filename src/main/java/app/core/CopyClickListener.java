package app.core;

import android.app.Activity;
import android.view.View;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' copy button.
 */
public class CopyClickListener implements View.OnClickListener {

	private final Activity activity;

	private CopyClickListener(Activity activity) {
		this.activity = activity;
	}

	public CopyClickListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	public CopyClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			a.copyToClipboard(AntiRenameJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			a.copyResult(BatteryOptimizingJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			a.copyToClipboard(BlinkAnimatedJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			a.copyResult(BlurTextJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			a.copyResult(BrightnessJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			a.copyResult(DateTimeJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity a = (IDDeviceJavaMakerActivity) activity;
			a.copyResult(IDDeviceJavaMakerActivity.getResultText(a));
			return;
		}
		// The Smali makers' copy job is core.CopyClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.CopyClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
