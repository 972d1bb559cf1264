package core;

import android.Manifest;
import android.content.DialogInterface;

import pcx.tool.plus.MainActivity;

/**
 * Agreeing to the terms asks for the storage permissions; their result (code 1000) runs setup.
 */
public class AgreeClickListener implements DialogInterface.OnClickListener {

	private final MainActivity activity;

	public AgreeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Keep 1000 in step with the code MainActivity checks when the result arrives.
		// Activity.requestPermissions exists from API 23.
		activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
	}
}
