package app.core;

import android.widget.CompoundButton;

import pcx.tool.plus.java.ShareJavaMakerActivity;

/**
 * The original radio: the radio just checked unchecks the other two (Base64CheckListener8 and
 * ByteCheckListener8 hand on to this).
 */
public class OriginalCheckListener8 implements CompoundButton.OnCheckedChangeListener {

	private final ShareJavaMakerActivity activity;

	public OriginalCheckListener8(ShareJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MakerHelper.keepOneChecked(buttonView, isChecked, ShareJavaMakerActivity.getOriginalRadio(activity),
				ShareJavaMakerActivity.getBase64Radio(activity), ShareJavaMakerActivity.getByteRadio(activity));
	}
}
