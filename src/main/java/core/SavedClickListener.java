/*
 * Saves a maker screen's result text to a file named after the screen's class, then shows the
 * outcome in a dialog styled like the screens' own. onClick runs three steps in a fixed order:
 * save writes the file and builds the dialog, show creates and displays it, and keep hands both
 * the builder and the shown dialog to the screen that owns them. The screen is matched against a
 * fixed list of Java and smali maker types. A screen outside that list still gets the file and the
 * dialog, but it stores neither.
 */
package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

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
 * The makers' saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener implements View.OnClickListener {

	/**
	 * The maker screen whose result is saved and which receives the dialog; it is typed as a plain
	 * Activity so one listener serves every maker.
	 */
	private final Activity activity;

	public SavedClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The result text is read at click time, so whatever the field holds then is what gets
		// written.
		AlertDialog.Builder builder = save(activity, MakerViews.result(activity).getText().toString());
		// Java evaluates show(builder) before keep runs, so the screen is always handed a dialog
		// that is already on screen.
		keep(builder, show(builder));
	}

	/**
	 * Writes the text to SCREEN.txt in the app's external files folder; the builder of a dialog,
	 * titled like the screen, that shows the file's path (or what went wrong).
	 */
	private static AlertDialog.Builder save(Activity activity, String text) {
		// The name comes from the runtime class, e.g. a ToastJavaMakerActivity writes
		// ToastJavaMakerActivity.txt, so each maker screen has its own file in the app's external
		// files folder.
		File file = new File(activity.getExternalFilesDir(null), activity.getClass().getSimpleName() + ".txt");
		// The dialog reports the path by default; this is replaced only if the write fails.
		String message = file.getPath();
		// Try-with-resources closes the stream even when the write throws, and a failure while
		// closing is caught by the same IOException handler.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A FileOutputStream opened without append truncates the file, so saving again from
			// the same screen replaces the earlier text rather than adding to it.
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			// The exception's class name and message become the dialog text, so the user sees the
			// failure instead of a path.
			message = e.toString();
		}
		// The title comes from the screen's action bar. The positive button has a null listener,
		// so pressing it only closes the dialog.
		return new AlertDialog.Builder(activity).setTitle(activity.getActionBar().getTitle()).setMessage(message)
				.setPositiveButton(R.string.button_okay, null);
	}

	/** Shows the dialog as the screens show theirs: rounded white, faded in, closed by its button only. */
	private AlertDialog show(AlertDialog.Builder builder) {
		// The dialog is created, not shown, so its window can be styled before it appears.
		AlertDialog dialog = builder.create();
		// The rounded white shape replaces the window's default background.
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		// Density is cast to int before multiplying. For example, a density of 2.75 becomes 2,
		// giving a 20 px radius rather than 27.5.
		background.setCornerRadius(10 * (int) activity.getResources().getDisplayMetrics().density);
		// The animation style is set on the window attributes before show, so it takes effect when
		// the dialog appears.
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		// The transparent decor lets the rounded corners of the drawable show through instead of a
		// square backdrop.
		dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
		dialog.getWindow().setBackgroundDrawable(background);
		// Together with the next line, neither an outside touch nor the back key closes the
		// dialog, which leaves the Okay button as the only way out.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		// The returned dialog is the one already showing.
		return dialog;
	}

	/** The screen keeps the dialog and its builder, as it keeps its own. */
	private void keep(AlertDialog.Builder builder, AlertDialog dialog) {
		// The first matching type in this chain wins, and each match hands the builder and dialog
		// to that screen's own static setters. No branch matches an activity type missing from the
		// list, so nothing is stored for it.
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity.setDialogBuilder((AntiRenameJavaMakerActivity) activity, builder);
			AntiRenameJavaMakerActivity.setDialog((AntiRenameJavaMakerActivity) activity, dialog);
		} else if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity.setDialogBuilder((BatteryOptimizingJavaMakerActivity) activity, builder);
			BatteryOptimizingJavaMakerActivity.setDialog((BatteryOptimizingJavaMakerActivity) activity, dialog);
		} else if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity.setDialogBuilder((BlinkAnimatedJavaMakerActivity) activity, builder);
			BlinkAnimatedJavaMakerActivity.setDialog((BlinkAnimatedJavaMakerActivity) activity, dialog);
		} else if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity.setDialogBuilder((BlurTextJavaMakerActivity) activity, builder);
			BlurTextJavaMakerActivity.setDialog((BlurTextJavaMakerActivity) activity, dialog);
		} else if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity.setDialogBuilder((BrightnessJavaMakerActivity) activity, builder);
			BrightnessJavaMakerActivity.setDialog((BrightnessJavaMakerActivity) activity, dialog);
		} else if (activity instanceof CalendarJavaMakerActivity) {
			CalendarJavaMakerActivity.setDialogBuilder((CalendarJavaMakerActivity) activity, builder);
			CalendarJavaMakerActivity.setDialog((CalendarJavaMakerActivity) activity, dialog);
		} else if (activity instanceof CameraJavaMakerActivity) {
			CameraJavaMakerActivity.setDialogBuilder((CameraJavaMakerActivity) activity, builder);
			CameraJavaMakerActivity.setDialog((CameraJavaMakerActivity) activity, dialog);
		} else if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity.setDialogBuilder((DateTimeJavaMakerActivity) activity, builder);
			DateTimeJavaMakerActivity.setDialog((DateTimeJavaMakerActivity) activity, dialog);
		} else if (activity instanceof DialogImageJavaMakerActivity) {
			// This screen's builder setter is named setBuilder rather than setDialogBuilder, so it
			// cannot share the call pattern of its neighbours.
			DialogImageJavaMakerActivity.setBuilder((DialogImageJavaMakerActivity) activity, builder);
			DialogImageJavaMakerActivity.setDialog((DialogImageJavaMakerActivity) activity, dialog);
		} else if (activity instanceof IDDeviceJavaMakerActivity) {
			IDDeviceJavaMakerActivity.setDialogBuilder((IDDeviceJavaMakerActivity) activity, builder);
			IDDeviceJavaMakerActivity.setDialog((IDDeviceJavaMakerActivity) activity, dialog);
		} else if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity.setDialogBuilder((InstallJavaMakerActivity) activity, builder);
			InstallJavaMakerActivity.setDialog((InstallJavaMakerActivity) activity, dialog);
		} else if (activity instanceof MusicPlayerJavaMakerActivity) {
			MusicPlayerJavaMakerActivity.setDialogBuilder((MusicPlayerJavaMakerActivity) activity, builder);
			MusicPlayerJavaMakerActivity.setDialog((MusicPlayerJavaMakerActivity) activity, dialog);
		} else if (activity instanceof NotificationJavaMakerActivity) {
			NotificationJavaMakerActivity.setDialogBuilder((NotificationJavaMakerActivity) activity, builder);
			NotificationJavaMakerActivity.setDialog((NotificationJavaMakerActivity) activity, dialog);
		} else if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity.setDialogBuilder((PackagesOpenJavaMakerActivity) activity, builder);
			PackagesOpenJavaMakerActivity.setDialog((PackagesOpenJavaMakerActivity) activity, dialog);
		} else if (activity instanceof RestartJavaMakerActivity) {
			RestartJavaMakerActivity.setDialogBuilder((RestartJavaMakerActivity) activity, builder);
			RestartJavaMakerActivity.setDialog((RestartJavaMakerActivity) activity, dialog);
		} else if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity.setDialogBuilder((SelectableJavaMakerActivity) activity, builder);
			SelectableJavaMakerActivity.setDialog((SelectableJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ShareAPKJavaMakerActivity) {
			ShareAPKJavaMakerActivity.setDialogBuilder((ShareAPKJavaMakerActivity) activity, builder);
			ShareAPKJavaMakerActivity.setDialog((ShareAPKJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ShareJavaMakerActivity) {
			ShareJavaMakerActivity.setDialogBuilder((ShareJavaMakerActivity) activity, builder);
			ShareJavaMakerActivity.setDialog((ShareJavaMakerActivity) activity, dialog);
		} else if (activity instanceof TextLinkJavaMakerActivity) {
			TextLinkJavaMakerActivity.setDialogBuilder((TextLinkJavaMakerActivity) activity, builder);
			TextLinkJavaMakerActivity.setDialog((TextLinkJavaMakerActivity) activity, dialog);
		} else if (activity instanceof TextRunningJavaMakerActivity) {
			TextRunningJavaMakerActivity.setDialogBuilder((TextRunningJavaMakerActivity) activity, builder);
			TextRunningJavaMakerActivity.setDialog((TextRunningJavaMakerActivity) activity, dialog);
		} else if (activity instanceof TextSizeJavaMakerActivity) {
			TextSizeJavaMakerActivity.setDialogBuilder((TextSizeJavaMakerActivity) activity, builder);
			TextSizeJavaMakerActivity.setDialog((TextSizeJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ToastColorJavaMakerActivity) {
			ToastColorJavaMakerActivity.setDialogBuilder((ToastColorJavaMakerActivity) activity, builder);
			ToastColorJavaMakerActivity.setDialog((ToastColorJavaMakerActivity) activity, dialog);
		} else if (activity instanceof ToastJavaMakerActivity) {
			// This screen also uses setBuilder for its builder.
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
		} else if (activity instanceof CameraSmaliMakerActivity) {
			CameraSmaliMakerActivity.setDialogBuilder((CameraSmaliMakerActivity) activity, builder);
			CameraSmaliMakerActivity.setDialog((CameraSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof DialogImageSmaliMakerActivity) {
			// Like the next branch, this screen takes its builder through setBuilder.
			DialogImageSmaliMakerActivity.setBuilder((DialogImageSmaliMakerActivity) activity, builder);
			DialogImageSmaliMakerActivity.setDialog((DialogImageSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof DialogSmaliMakerActivity) {
			// This screen also uses setBuilder for its builder.
			DialogSmaliMakerActivity.setBuilder((DialogSmaliMakerActivity) activity, builder);
			DialogSmaliMakerActivity.setDialog((DialogSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof InstallSmaliMakerActivity) {
			InstallSmaliMakerActivity.setDialogBuilder((InstallSmaliMakerActivity) activity, builder);
			InstallSmaliMakerActivity.setDialog((InstallSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof IntentURLSmaliMakerActivity) {
			IntentURLSmaliMakerActivity.setDialogBuilder((IntentURLSmaliMakerActivity) activity, builder);
			IntentURLSmaliMakerActivity.setDialog((IntentURLSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof RestartSmaliMakerActivity) {
			RestartSmaliMakerActivity.setDialogBuilder((RestartSmaliMakerActivity) activity, builder);
			RestartSmaliMakerActivity.setDialog((RestartSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof ShareAPKSmaliMakerActivity) {
			ShareAPKSmaliMakerActivity.setDialogBuilder((ShareAPKSmaliMakerActivity) activity, builder);
			ShareAPKSmaliMakerActivity.setDialog((ShareAPKSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof ShareSmaliMakerActivity) {
			ShareSmaliMakerActivity.setDialogBuilder((ShareSmaliMakerActivity) activity, builder);
			ShareSmaliMakerActivity.setDialog((ShareSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof ToastColorSmaliMakerActivity) {
			ToastColorSmaliMakerActivity.setDialogBuilder((ToastColorSmaliMakerActivity) activity, builder);
			ToastColorSmaliMakerActivity.setDialog((ToastColorSmaliMakerActivity) activity, dialog);
		} else if (activity instanceof ToastSmaliMakerActivity) {
			// This is the last branch; any screen that gets past it keeps neither object.
			ToastSmaliMakerActivity.setDialogBuilder((ToastSmaliMakerActivity) activity, builder);
			ToastSmaliMakerActivity.setDialog((ToastSmaliMakerActivity) activity, dialog);
		}
	}
}
