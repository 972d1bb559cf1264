package app.core;

import android.app.Activity;
import android.content.Intent;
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
 * The makers' share button: sends the result as text.
 */
public class ShareClickListener implements View.OnClickListener {

	private final Activity activity;

	private ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	public ShareClickListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public ShareClickListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	/** Offers the result as plain text through a chooser. */
	public static void share(Activity activity, TextView result) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, result.getText().toString());
		activity.startActivity(Intent.createChooser(intent, activity.getActionBar().getTitle()));
	}

	public ShareClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			share(a, AntiRenameJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			share(a, BatteryOptimizingJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			share(a, BlinkAnimatedJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			share(a, BlurTextJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			share(a, BrightnessJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			share(a, DateTimeJavaMakerActivity.getResultText(a));
			return;
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity a = (IDDeviceJavaMakerActivity) activity;
			share(a, IDDeviceJavaMakerActivity.getResultText(a));
			return;
		}
		// The Smali makers' share job is core.ShareClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.ShareClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
