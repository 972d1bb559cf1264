package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * A maker's file button: opens a picker for the file its preview shows (an image, or the music
 * player's audio); the screen reads the answer under request code 100. app.core.FileClickListener
 * and FileClickListener3 hand on to this one.
 */
public class FileClickListener implements View.OnClickListener {

	private final Activity activity;
	private final String type;

	/** For the other names of this job, with the MIME type their screen picks. */
	protected FileClickListener(Activity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	public FileClickListener(DialogImageJavaMakerActivity activity) {
		this(activity, "image/*");
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType(type);
		// The screen reads the picked file only under request code 100, so this number must stay
		// the same as the one it checks.
		activity.startActivityForResult(intent, 100);
	}
}
