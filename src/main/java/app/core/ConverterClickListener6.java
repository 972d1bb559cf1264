/*
 * On each click, writes Java source that plays a raw resource with MediaPlayer and releases the
 * player once playback completes.
 */
package app.core;

import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The converter button: code that plays the raw resource of the typed name.
 */
public class ConverterClickListener6 implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public ConverterClickListener6(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The name is inserted verbatim, not through MakerHelper.literal, because it becomes the
		// identifier in R.raw.<name>. The generated code compiles only if that raw resource
		// exists.
		String name = MusicPlayerJavaMakerActivity.getRawEdit(activity).getText().toString();
		MusicPlayerJavaMakerActivity.getResultView(activity).setText(MakerHelper.imports("android.media.MediaPlayer")
				+ "MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw." + name + ");\n"
				+ "mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {\n"
				+ "    @Override\n"
				+ "    public void onCompletion(MediaPlayer player) {\n"
				+ "        player.release();\n"
				+ "    }\n"
				+ "});\n"
				+ "mediaPlayer.start();");
	}
}
