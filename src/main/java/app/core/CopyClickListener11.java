package app.core;

import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener11 implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public CopyClickListener11(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyResultText(MusicPlayerJavaMakerActivity.getResultView(activity));
	}
}
