package app.core;

import android.media.MediaPlayer;
import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The preview's repeat button: turns looping of the playing file on or off.
 */
public class RepeatClickListener implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public RepeatClickListener(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MediaPlayer player = MusicPlayerJavaMakerActivity.getMediaPlayer(activity);
		// With no player there is nothing to loop, and the tap does nothing.
		if (player != null) {
			// Flips the player's own flag, so the button keeps no state of its own.
			player.setLooping(!player.isLooping());
		}
	}
}
