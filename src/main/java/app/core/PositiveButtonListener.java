package app.core;

import android.content.DialogInterface;

/**
 * The welcome dialog's okay button closes it.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This only closes the dialog; which button was pressed is not checked.
		dialog.dismiss();
	}
}
