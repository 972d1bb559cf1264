package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' clear button: empties the inputs and the result.
 */
public class ClearClickListener implements View.OnClickListener {

	private final Activity activity;

	private ClearClickListener(Activity activity) {
		this.activity = activity;
	}

	public ClearClickListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public ClearClickListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	/** Empties the given inputs and results. */
	public static void clear(TextView... views) {
		for (TextView view : views) {
			view.setText("");
		}
	}

	public ClearClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			clear(AntiRenameJavaMakerActivity.getTitleEdit(a), AntiRenameJavaMakerActivity.getMessageEdit(a), AntiRenameJavaMakerActivity.getPackagesEdit(a), AntiRenameJavaMakerActivity.getIdEdit(a), AntiRenameJavaMakerActivity.getYesButtonEdit(a), AntiRenameJavaMakerActivity.getNoButtonEdit(a), AntiRenameJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			clear(BatteryOptimizingJavaMakerActivity.getTitleEdit(a), BatteryOptimizingJavaMakerActivity.getMessageEdit(a), BatteryOptimizingJavaMakerActivity.getIdEdit(a), BatteryOptimizingJavaMakerActivity.getYesEdit(a), BatteryOptimizingJavaMakerActivity.getNoEdit(a), BatteryOptimizingJavaMakerActivity.getNeutralEdit(a), BatteryOptimizingJavaMakerActivity.getResultText(a), BatteryOptimizingJavaMakerActivity.getCodeAndroidManifestText(a));
			return;
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			clear(BlinkAnimatedJavaMakerActivity.getSizeEdt(a), BlinkAnimatedJavaMakerActivity.getColorEdt(a), BlinkAnimatedJavaMakerActivity.getDurationEdt(a), BlinkAnimatedJavaMakerActivity.getIdInput(a), BlinkAnimatedJavaMakerActivity.getSizeInput(a), BlinkAnimatedJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			clear(BlurTextJavaMakerActivity.getTitleEdit(a), BlurTextJavaMakerActivity.getSizeEdit(a), BlurTextJavaMakerActivity.getColorEdit(a), BlurTextJavaMakerActivity.getIdEdit(a), BlurTextJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			clear(BrightnessJavaMakerActivity.getOpenEditText(a), BrightnessJavaMakerActivity.getTxtEditText(a), BrightnessJavaMakerActivity.getSeekEditText(a), BrightnessJavaMakerActivity.getResultText(a), BrightnessJavaMakerActivity.getCodeAndroidManifestText(a));
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			clear(DateTimeJavaMakerActivity.getIdEdit(a), DateTimeJavaMakerActivity.getSizeEdit(a), DateTimeJavaMakerActivity.getColorEdit(a), DateTimeJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity a = (IDDeviceJavaMakerActivity) activity;
			clear(IDDeviceJavaMakerActivity.getIdEditText(a), IDDeviceJavaMakerActivity.getResultText(a));
			return;
		}
		// The Smali makers' clear job is core.ClearClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ClearClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
