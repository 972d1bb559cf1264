package app.core;

import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The preview's stop button: releases the player as leaving the screen does.
 */
public class StopClickListener implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public StopClickListener(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// stopPlayer is static and takes the activity, so this listener holds no player of its
		// own.
		MusicPlayerJavaMakerActivity.stopPlayer(activity);
	}
}
