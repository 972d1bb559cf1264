package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener15 implements View.OnClickListener {

	private final ShareJavaMakerActivity activity;

	public SavedClickListener15(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, ShareJavaMakerActivity.getResult(activity).getText().toString());
		ShareJavaMakerActivity.setDialogBuilder(activity, builder);
		ShareJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
