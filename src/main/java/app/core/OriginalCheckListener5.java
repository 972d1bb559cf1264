package app.core;

import android.widget.CompoundButton;

import pcx.tool.plus.java.NotificationJavaMakerActivity;

/**
 * The original radio: the radio just checked unchecks the other two (Base64CheckListener5 and
 * ByteCheckListener5 hand on to this).
 */
public class OriginalCheckListener5 implements CompoundButton.OnCheckedChangeListener {

	private final NotificationJavaMakerActivity activity;

	public OriginalCheckListener5(NotificationJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MakerHelper.keepOneChecked(buttonView, isChecked, NotificationJavaMakerActivity.getCkbOriginal(activity),
				NotificationJavaMakerActivity.getCkbBase64(activity), NotificationJavaMakerActivity.getCkbByte(activity));
	}
}
