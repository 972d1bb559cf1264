package app.core;

import android.widget.CompoundButton;

import pcx.tool.plus.java.TextLinkJavaMakerActivity;

/**
 * The original radio: the radio just checked unchecks the other two (Base64CheckedListener5 and
 * ByteCheckedListener5 hand on to this).
 */
public class OriginalCheckedListener5 implements CompoundButton.OnCheckedChangeListener {

	private final TextLinkJavaMakerActivity activity;

	public OriginalCheckedListener5(TextLinkJavaMakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		MakerHelper.keepOneChecked(buttonView, isChecked, TextLinkJavaMakerActivity.getOriginalCheckbox(activity),
				TextLinkJavaMakerActivity.getBase64Checkbox(activity), TextLinkJavaMakerActivity.getByteCheckbox(activity));
	}
}
