package app.core;

import android.view.View;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's decoder button: decrypts the file the decoder's field names with the
 * decoder's password into the same path + ".dec" (the original is never overwritten), and shows
 * that path.
 */
public class DecoderButtonListener implements View.OnClickListener {

	private final FileActivity activity;

	public DecoderButtonListener(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.loadInputs();
		// The output path is set before decrypting because showFileName reads it afterwards, e.g.
		// a.txt.enc gives a.txt.enc.dec.
		FileActivity.setFileName(activity, FileActivity.getDecoderInput(activity) + ".dec");
		activity.decryptFile(FileActivity.getDecoderInput(activity), FileActivity.getFileName(activity), FileActivity.getDecoderPasswordField(activity).getText().toString());
		// Shows the path only if a file exists there.
		EncoderButtonListener.showFileName(activity);
	}
}
