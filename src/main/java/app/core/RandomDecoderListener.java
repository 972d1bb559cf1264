package app.core;

import android.view.View;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's random button beside the decoder password: puts a new random password there.
 */
public class RandomDecoderListener implements View.OnClickListener {

	private final FileActivity activity;

	public RandomDecoderListener(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Only the decoder password field changes. Each click overwrites it with no prompt,
		// passing 16 as the AES screen does.
		FileActivity.getDecoderPasswordField(activity).setText(FileActivity.getRandomString(activity, 16));
	}
}
