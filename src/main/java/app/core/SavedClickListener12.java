package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.RestartJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener12 implements View.OnClickListener {

	private final RestartJavaMakerActivity activity;

	public SavedClickListener12(RestartJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, RestartJavaMakerActivity.getResultText(activity).getText().toString());
		RestartJavaMakerActivity.setDialogBuilder(activity, builder);
		RestartJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
