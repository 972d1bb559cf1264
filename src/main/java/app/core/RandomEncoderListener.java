package app.core;

import android.view.View;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's random button beside the encoder password: puts a new random password there.
 */
public class RandomEncoderListener implements View.OnClickListener {

	private final FileActivity activity;

	public RandomEncoderListener(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Each tap replaces the field's whole text, so anything typed there before is lost.
		FileActivity.getEncoderPasswordField(activity).setText(FileActivity.getRandomString(activity, 16));
	}
}
