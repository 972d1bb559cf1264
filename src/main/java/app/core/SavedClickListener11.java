package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener11 implements View.OnClickListener {

	private final NotificationJavaMakerActivity activity;

	public SavedClickListener11(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, NotificationJavaMakerActivity.getResult(activity).getText().toString());
		NotificationJavaMakerActivity.setDialogBuilder(activity, builder);
		NotificationJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
