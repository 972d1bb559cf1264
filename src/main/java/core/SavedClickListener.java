package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.core.MakerHelper;
import pcx.tool.plus.R;
import pcx.tool.plus.java.CalendarJavaMakerActivity;
import pcx.tool.plus.java.CameraJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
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
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	private final Activity activity;

	private SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	public SavedClickListener(CalendarJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(CameraJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public SavedClickListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	public SavedClickListener(TextSizeJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ToastColorJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(VibratorJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(VideoJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(WallpaperTransparentJavaMakerActivity a) { this((Activity) a); }
	public SavedClickListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	/**
	 * The makers above: writes the result to SCREEN.txt in the app's external files folder and
	 * shows the path (or the error) in a dialog like the screen's own, which the screen keeps.
	 * False for other screens.
	 */
	private boolean issue6Save() {
		TextView result = MakerViews.result(activity);
		if (result == null) {
			return false;
		}
		File file = new File(activity.getExternalFilesDir(null), activity.getClass().getSimpleName() + ".txt");
		String message = file.getPath();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(result.getText().toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			message = e.toString();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setPositiveButton(pcx.tool.plus.R.string.button_okay, null);
		AlertDialog dialog = builder.create();
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius(10 * (int) activity.getResources().getDisplayMetrics().density);
		dialog.getWindow().getAttributes().windowAnimations = pcx.tool.plus.R.style.DialogAnimation;
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(background);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity.setDialogBuilder((TextSizeJavaMakerActivity) activity, builder);
			TextSizeJavaMakerActivity.setDialog((TextSizeJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity.setDialogBuilder((ToastColorJavaMakerActivity) activity, builder);
			ToastColorJavaMakerActivity.setDialog((ToastColorJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ToastJavaMakerActivity) {
			ToastJavaMakerActivity.setBuilder((ToastJavaMakerActivity) activity, builder);
			ToastJavaMakerActivity.setDialog((ToastJavaMakerActivity) activity, dialog);
		} else if (activity instanceof UninstallJavaMakerActivity) {
			UninstallJavaMakerActivity.setDialogBuilder((UninstallJavaMakerActivity) activity, builder);
			UninstallJavaMakerActivity.setDialog((UninstallJavaMakerActivity) activity, dialog);
		} else if (activity instanceof VibratorJavaMakerActivity) {
			VibratorJavaMakerActivity.setDialogBuilder((VibratorJavaMakerActivity) activity, builder);
			VibratorJavaMakerActivity.setDialog((VibratorJavaMakerActivity) activity, dialog);
		} else if (activity instanceof VideoJavaMakerActivity) {
			VideoJavaMakerActivity.setDialogBuilder((VideoJavaMakerActivity) activity, builder);
			VideoJavaMakerActivity.setDialog((VideoJavaMakerActivity) activity, dialog);
		} else if (activity instanceof WallpaperTransparentJavaMakerActivity) {
			WallpaperTransparentJavaMakerActivity.setDialogBuilder((WallpaperTransparentJavaMakerActivity) activity, builder);
			WallpaperTransparentJavaMakerActivity.setDialog((WallpaperTransparentJavaMakerActivity) activity, dialog);
		} else if (activity instanceof WebViewJavaMakerActivity) {
			WebViewJavaMakerActivity.setDialogBuilder((WebViewJavaMakerActivity) activity, builder);
			WebViewJavaMakerActivity.setDialog((WebViewJavaMakerActivity) activity, dialog);
		}
		return true;
	}

	public SavedClickListener(CameraSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(DialogImageSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(DialogSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(InstallSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(IntentURLSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(RestartSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ShareAPKSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ShareSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ToastColorSmaliMakerActivity a) { this((Activity) a); }
	public SavedClickListener(ToastSmaliMakerActivity a) { this((Activity) a); }

	/** Writes a Smali maker's result to SCREEN.txt in the app's external files folder and shows the path. */
	private void saveSmali(String code) {
		File file = new File(activity.getExternalFilesDir(null), activity.getClass().getSimpleName() + ".txt");
		String message = file.getPath();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(code);
		} catch (IOException e) {
			message = e.toString();
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.smali_saved).setMessage(message)
				.setPositiveButton(R.string.button_okay, null).create();
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius(10 * (int) activity.getResources().getDisplayMetrics().density);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(background);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void onClick(View view) {
		if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity a = (CalendarJavaMakerActivity) activity;
			CalendarJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, CalendarJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity a = (CameraJavaMakerActivity) activity;
			CameraJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, CameraJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof DialogImageJavaMakerActivity) {
			DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
			DialogImageJavaMakerActivity.setDialog(a, app.core.SavedClickListener.save(a, DialogImageJavaMakerActivity.getResultText(a)));
			return;
		}
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			AlertDialog.Builder builder = MakerHelper.save(a, InstallJavaMakerActivity.getResultText(a).getText().toString());
			InstallJavaMakerActivity.setDialogBuilder(a, builder);
			InstallJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			AlertDialog.Builder builder = MakerHelper.save(a, PackagesOpenJavaMakerActivity.getResultText(a).getText().toString());
			PackagesOpenJavaMakerActivity.setDialogBuilder(a, builder);
			PackagesOpenJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			AlertDialog.Builder builder = MakerHelper.save(a, SelectableJavaMakerActivity.getResultView(a).getText().toString());
			SelectableJavaMakerActivity.setDialogBuilder(a, builder);
			SelectableJavaMakerActivity.setDialog(a, MakerHelper.show(builder));
			return;
		}
		if (issue6Save()) {
			return;
		}
		if (MakerViews.result(activity) != null) {
			saveSmali(MakerViews.result(activity).getText().toString());
			return;
		}
	}
}
