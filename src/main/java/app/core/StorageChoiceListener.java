package app.core;

import android.content.DialogInterface;

import java.util.ArrayList;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's storage choice: keeps which storage the file list shows.
 */
public class StorageChoiceListener implements DialogInterface.OnClickListener {

	private final FileActivity activity;

	/**
	 * The options list is not kept; only the index the dialog passes reaches the activity.
	 */
	public StorageChoiceListener(FileActivity activity, ArrayList<String> options) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the position of the tapped item in the dialog's list.
		FileActivity.setSelectedIndex(activity, which);
	}
}
