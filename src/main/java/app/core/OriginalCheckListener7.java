package app.core;

import android.widget.CompoundButton;

import pcx.tool.plus.java.ShareAPKJavaMakerActivity;

/**
 * The original radio: the radio just checked unchecks the other two (Base64CheckListener7 and
 * ByteCheckListener7 hand on to this).
 */
public class OriginalCheckListener7 implements CompoundButton.OnCheckedChangeListener {

	private final ShareAPKJavaMakerActivity activity;

	public OriginalCheckListener7(ShareAPKJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MakerHelper.keepOneChecked(buttonView, isChecked, ShareAPKJavaMakerActivity.getOriginalRadio(activity),
				ShareAPKJavaMakerActivity.getBase64Radio(activity), ShareAPKJavaMakerActivity.getByteRadio(activity));
	}
}
