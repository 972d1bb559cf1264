package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pcx.tool.plus.R;
import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.IDDeviceJavaMakerActivity;
import pcx.tool.plus.smali.ToastColorSmaliMakerActivity;

/**
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	private final Activity activity;

	private SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	public SavedClickListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(IDDeviceJavaMakerActivity a) {
		this((Activity) a);
	}

	/**
	 * Writes the result to a file named after the screen in the app's external files folder and
	 * shows its path (or what went wrong) in a dialog made like the screens' own.
	 */
	public static AlertDialog save(Activity activity, TextView result) {
		File file = new File(activity.getExternalFilesDir(null), activity.getClass().getSimpleName() + ".txt");
		String message = file.getAbsolutePath();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(result.getText().toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			message = e.toString();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getActionBar().getTitle());
		builder.setMessage(message);
		builder.setPositiveButton(activity.getString(R.string.button_okay), null);
		AlertDialog dialog = builder.create();
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius((int) activity.getResources().getDisplayMetrics().density * 10);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(background);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}

	public SavedClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }

	@Override
	public void onClick(View view) {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			AntiRenameJavaMakerActivity.setDialog(a, save(a, AntiRenameJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			BatteryOptimizingJavaMakerActivity.setDialog(a, save(a, BatteryOptimizingJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			BlinkAnimatedJavaMakerActivity.setDialog(a, save(a, BlinkAnimatedJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			BlurTextJavaMakerActivity.setDialog(a, save(a, BlurTextJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			BrightnessJavaMakerActivity.setDialog(a, save(a, BrightnessJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			DateTimeJavaMakerActivity.setDialog(a, save(a, DateTimeJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity a = (IDDeviceJavaMakerActivity) activity;
			IDDeviceJavaMakerActivity.setDialog(a, save(a, IDDeviceJavaMakerActivity.getResultText(a)));
			return;
		}
		// The Smali makers' saved job is core.SavedClickListener's.
		if (activity instanceof ToastColorSmaliMakerActivity) {
			new core.SavedClickListener((ToastColorSmaliMakerActivity) activity).onClick(view);
			return;
		}
	}
}
