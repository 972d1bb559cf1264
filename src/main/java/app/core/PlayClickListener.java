/*
 * Plays the screen's picked file. On first use it creates and prepares a MediaPlayer and stores it
 * on the screen, so later clicks and PauseClickListener share that player.
 */
package app.core;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The preview's play button: plays the picked file, from where it paused.
 */
public class PlayClickListener implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public PlayClickListener(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MediaPlayer player = MusicPlayerJavaMakerActivity.getMediaPlayer(activity);
		// When a player is already stored, it is reused, so start resumes from the paused position
		// instead of reopening the file.
		if (player == null) {
			player = new MediaPlayer();
			try {
				player.setDataSource(activity, Uri.parse(MusicPlayerJavaMakerActivity.getFilePath(activity)));
				player.prepare();
			} catch (Exception e) {
				// If setDataSource or prepare fails, the new player is released and never stored,
				// so the next click tries again from scratch.
				e.printStackTrace();
				player.release();
				return;
			}
			MusicPlayerJavaMakerActivity.setMediaPlayer(activity, player);
		}
		player.start();
	}
}
