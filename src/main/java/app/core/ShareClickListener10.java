package app.core;

import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener10 implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public ShareClickListener10(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, MusicPlayerJavaMakerActivity.getResultView(activity).getText().toString());
	}
}
