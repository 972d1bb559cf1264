package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener14 implements View.OnClickListener {

	private final ShareAPKJavaMakerActivity activity;

	public SavedClickListener14(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, ShareAPKJavaMakerActivity.getResultText(activity).getText().toString());
		ShareAPKJavaMakerActivity.setDialogBuilder(activity, builder);
		ShareAPKJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
