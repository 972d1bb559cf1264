package app.core;

import android.view.View;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The share button: offers the result as text.
 */
public class ShareClickListener11 implements View.OnClickListener {

	private final NotificationJavaMakerActivity activity;

	public ShareClickListener11(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MakerHelper.share(activity, NotificationJavaMakerActivity.getResult(activity).getText().toString());
	}
}
