package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener17 implements View.OnClickListener {

	private final TextRunningJavaMakerActivity activity;

	public SavedClickListener17(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, TextRunningJavaMakerActivity.getResultText(activity).getText().toString());
		TextRunningJavaMakerActivity.setDialogBuilder(activity, builder);
		TextRunningJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
