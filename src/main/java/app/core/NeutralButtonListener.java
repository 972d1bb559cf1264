package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import pcx.tool.plus.AboutActivity;

/**
 * The welcome dialog's "more" button opens the About screen.
 */
public class NeutralButtonListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This listener has no context of its own, so WelcomeScreen.appContext must be set before
		// the dialog shows.
		WelcomeScreen.appContext.startActivity(new Intent(WelcomeScreen.appContext, AboutActivity.class));
	}
}
