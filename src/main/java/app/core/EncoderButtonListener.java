package app.core;

import android.view.View;

import java.io.File;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's encoder button: encrypts the file the encoder's field names with the
 * encoder's password into the same path + ".enc", and shows that path.
 */
public class EncoderButtonListener implements View.OnClickListener {

	private final FileActivity activity;

	public EncoderButtonListener(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadInputs();
		// The output path is set before encrypting because showFileName then checks that same
		// path, e.g. a.txt gives a.txt.enc.
		FileActivity.setFileName(activity, FileActivity.getEncoderInput(activity) + ".enc");
		activity.encryptFile(FileActivity.getEncoderInput(activity), FileActivity.getFileName(activity), FileActivity.getEncoderPasswordField(activity).getText().toString());
		showFileName(activity);
	}

	/** Names the written file in a toast; a file that could not be read writes none. */
	static void showFileName(FileActivity activity) {
		// Reads the file name the caller set, so callers must set it before calling this.
		if (new File(FileActivity.getFileName(activity)).exists()) {
			activity.showCustomToast(FileActivity.getFileName(activity), 10);
		}
	}
}
