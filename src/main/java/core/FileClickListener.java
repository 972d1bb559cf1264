package core;

import android.content.Intent;
import android.view.View;

import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * Opens a picker for the image the dialog image preview shows; the screen reads the answer under
 * request code 100.
 */
public class FileClickListener implements View.OnClickListener {

	private final DialogImageJavaMakerActivity activity;

	public FileClickListener(DialogImageJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 100);
	}
}
