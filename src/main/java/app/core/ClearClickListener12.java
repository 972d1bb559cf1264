package app.core;

import android.view.View;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The clear button: empties the inputs and the result.
 */
public class ClearClickListener12 implements View.OnClickListener {

	private final NotificationJavaMakerActivity activity;

	public ClearClickListener12(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NotificationJavaMakerActivity.getIdEdt(activity).setText("");
		NotificationJavaMakerActivity.getActivityEdt(activity).setText("");
		NotificationJavaMakerActivity.getTitleEdit(activity).setText("");
		NotificationJavaMakerActivity.getMessage(activity).setText("");
		NotificationJavaMakerActivity.getCodeAndroidManifest(activity).setText("");
		NotificationJavaMakerActivity.getResult(activity).setText("");
	}
}
