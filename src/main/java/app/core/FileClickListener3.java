package app.core;

import android.content.Intent;
import android.view.View;

import pcx.tool.plus.smali.DialogImageSmaliMakerActivity;

/**
 * The Dialog image Smali maker's file image: picks the picture its preview shows. The screen's
 * onActivityResult reads request 100.
 */
public class FileClickListener3 implements View.OnClickListener {

	private final DialogImageSmaliMakerActivity activity;

	public FileClickListener3(DialogImageSmaliMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		activity.startActivityForResult(pick, 100);
	}
}
