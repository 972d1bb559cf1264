package app.core;

import android.widget.CompoundButton;

import pcx.tool.plus.java.TextRunningJavaMakerActivity;

/**
 * The original radio: the radio just checked unchecks the other two (Base64CheckListener9 and
 * ByteCheckListener9 hand on to this).
 */
public class OriginalCheckListener9 implements CompoundButton.OnCheckedChangeListener {

	private final TextRunningJavaMakerActivity activity;

	public OriginalCheckListener9(TextRunningJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MakerHelper.keepOneChecked(buttonView, isChecked, TextRunningJavaMakerActivity.getOriginalRadioButton(activity),
				TextRunningJavaMakerActivity.getBase64RadioButton(activity), TextRunningJavaMakerActivity.getByteRadioButton(activity));
	}
}
