package core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pcx.tool.plus.R;

/**
 * The makers' share button: offers the result as plain text through a chooser.
 */
public class ShareClickListener implements View.OnClickListener {

	/**
	 * The text to share is always read from this screen's result view.
	 */
	private final Activity activity;

	public ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The result is read when the button is clicked, so it matches what is shown at that
		// moment.
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, MakerViews.result(activity).getText().toString());
		// A chooser is always shown, even when the user has set a default app for sending text.
		activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
	}
}
