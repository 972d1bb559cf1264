package app.core;

import android.app.AlertDialog;
import android.view.View;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The saved button: writes the result to a file and shows its path.
 */
public class SavedClickListener16 implements View.OnClickListener {

	private final TextLinkJavaMakerActivity activity;

	public SavedClickListener16(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = MakerHelper.save(activity, TextLinkJavaMakerActivity.getResultText(activity).getText().toString());
		TextLinkJavaMakerActivity.setDialogBuilder(activity, builder);
		TextLinkJavaMakerActivity.setDialog(activity, MakerHelper.show(builder));
	}
}
