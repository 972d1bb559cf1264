package app.core;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * Picks the audio file that the preview plays: core.FileClickListener does the job.
 */
public class FileClickListener extends core.FileClickListener {

	public FileClickListener(MusicPlayerJavaMakerActivity activity) {
		// The type pattern handed on: audio files of any kind.
		super(activity, "audio/*");
	}
}
