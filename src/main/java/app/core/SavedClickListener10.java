package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.MusicPlayerJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener10 implements View.OnClickListener {

	private final MusicPlayerJavaMakerActivity activity;

	public SavedClickListener10(MusicPlayerJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, MusicPlayerJavaMakerActivity.getResultView(activity).getText().toString());
		MusicPlayerJavaMakerActivity.setDialogBuilder(activity, builder);
		MusicPlayerJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
