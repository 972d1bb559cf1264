/*
 * Puts a chosen file's path into a text field through two dialogs: a storage choice, then that
 * storage's file list. One instance handles the button and both dialogs, so the array filled when
 * the first dialog is confirmed is what the list's picks index into.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import java.io.File;

import pcx.tool.plus.tools.FileActivity;

/**
 * The File screen's file button beside the encoder: asks for the storage (internal: the app's
 * files, external: the shared storage), lists its files and puts the picked file's path in the
 * encoder's field.
 */
public class EncoderFileListener implements View.OnClickListener, DialogInterface.OnClickListener {

	private final FileActivity activity;
	private final EditText pathField;
	/**
	 * Refilled on each positive click with the chosen folder's listing; its entries line up with
	 * the names shown in the second dialog.
	 */
	private File[] files = new File[0];

	public EncoderFileListener(FileActivity activity) {
		this(activity, FileActivity.getEncoderText(activity));
	}

	/**
	 * Lets DecoderFileListener aim the same dialogs at a different field.
	 */
	EncoderFileListener(FileActivity activity, EditText pathField) {
		this.activity = activity;
		this.pathField = pathField;
	}

	@Override
	public void onClick(View view) {
		FileActivity.setDialogBuilder(activity, new AlertDialog.Builder(activity));
		AlertDialog.Builder builder = FileActivity.getDialogBuilder(activity);
		builder.setTitle(activity.getResources().getString(activity.getResourceId("file_encoder_decoder", "string")));
		activity.showSingleChoiceDialog(builder, FileActivity.getStorageOptions(activity));
		builder.setPositiveButton(activity.getResources().getString(activity.getResourceId("button_okay", "string")), this);
		FileActivity.setDialog(activity, builder.create());
		FileActivity.getDialog(activity).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The first dialog's positive button arrives as BUTTON_POSITIVE, which is negative; a tap
		// in the file list arrives as the item's index, 0 or more.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			File folder = FileActivity.getSelectedIndex(activity) == 0 ? activity.getFilesDir() : Environment.getExternalStorageDirectory();
			File[] found = folder.listFiles();
			files = found != null ? found : new File[0];
			String[] names = new String[files.length];
			for (int i = 0; i < files.length; i++) {
				names[i] = files[i].getName();
			}
			new AlertDialog.Builder(activity).setTitle(folder.getPath()).setItems(names, this).show();
		} else {
			pathField.setText(files[which].getPath());
		}
	}
}
