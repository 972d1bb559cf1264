package app.core;

import android.content.Intent;
import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * Picks the audio file that the preview plays (the screen reads the pick as request 100).
 */
public class FileClickListener implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public FileClickListener(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("audio/*");
		activity.startActivityForResult(intent, 100);
	}
}
