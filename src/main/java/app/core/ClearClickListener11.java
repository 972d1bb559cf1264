package app.core;

import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener11 implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public ClearClickListener11(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MusicPlayerJavaMakerActivity.getRawEdit(activity).setText("");
		MusicPlayerJavaMakerActivity.getResultView(activity).setText("");
	}
}
