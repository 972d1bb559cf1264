/*
 * Pauses the screen's stored MediaPlayer, the one PlayClickListener creates and saves on the
 * screen, so a later play click resumes from that point.
 */
package app.core;

import android.media.MediaPlayer;
import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The preview's pause button.
 */
public class PauseClickListener implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public PauseClickListener(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MediaPlayer player = MusicPlayerJavaMakerActivity.getMediaPlayer(activity);
		// The null check covers a pause click before any play has succeeded; a player that is not
		// playing is left alone.
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}
}
