package app.core;

import android.view.View;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The copy button.
 */
public class CopyClickListener12 implements View.OnClickListener {

	private final NotificationJavaMakerActivity activity;

	public CopyClickListener12(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.copyToClipboard(NotificationJavaMakerActivity.getResult(activity));
	}
}
