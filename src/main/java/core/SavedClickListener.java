package core;

import android.app.Activity;
import android.view.View;

// issue 4
// issue 5
// issue 6
// issue 7
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import pcx.tool.plus.R;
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

	// issue 4
	// issue 5
	// issue 6
	// issue 7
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
		// issue 4
		// issue 5
		// issue 6
		// issue 7
		if (ShareClickListener.smaliResult(activity) != null) {
			saveSmali(ShareClickListener.smaliResult(activity).getText().toString());
			return;
		}
	}
}
