package app.core;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import pcx.tool.plus.java.AntiRenameJavaMakerActivity;
import pcx.tool.plus.java.BatteryOptimizingJavaMakerActivity;
import pcx.tool.plus.java.BlinkAnimatedJavaMakerActivity;
import pcx.tool.plus.java.BlurTextJavaMakerActivity;
import pcx.tool.plus.java.BrightnessJavaMakerActivity;
import pcx.tool.plus.java.DateTimeJavaMakerActivity;
import pcx.tool.plus.java.DialogImageJavaMakerActivity;

/**
 * The makers' original/base64/byte radios keep one checked: the one checked unchecks the other
 * two. The other radio listener names of these screens (Base64CheckedListener, ByteCheckListener,
 * OriginalCheckedChangeListener, core.ByteCheckedListener, ...) hand on to this one.
 */
public class OriginalCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private OriginalCheckedListener(Activity activity) {
		this.activity = activity;
	}

	public OriginalCheckedListener(AntiRenameJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(BatteryOptimizingJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(BlinkAnimatedJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(BlurTextJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(BrightnessJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(DateTimeJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckedListener(DialogImageJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		if (checked) {
			for (RadioButton radio : radios()) {
				if (radio != button) {
					radio.setChecked(false);
				}
			}
		}
	}

	private RadioButton[] radios() {
		if (activity instanceof AntiRenameJavaMakerActivity) {
			AntiRenameJavaMakerActivity a = (AntiRenameJavaMakerActivity) activity;
			return new RadioButton[] {AntiRenameJavaMakerActivity.getOriginalRadio(a), AntiRenameJavaMakerActivity.getBase64Radio(a), AntiRenameJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof BatteryOptimizingJavaMakerActivity) {
			BatteryOptimizingJavaMakerActivity a = (BatteryOptimizingJavaMakerActivity) activity;
			return new RadioButton[] {BatteryOptimizingJavaMakerActivity.getOriginalRadio(a), BatteryOptimizingJavaMakerActivity.getBase64Radio(a), BatteryOptimizingJavaMakerActivity.getByteRadio(a)};
		}
		if (activity instanceof BlinkAnimatedJavaMakerActivity) {
			BlinkAnimatedJavaMakerActivity a = (BlinkAnimatedJavaMakerActivity) activity;
			return new RadioButton[] {BlinkAnimatedJavaMakerActivity.getOriginalCheckbox(a), BlinkAnimatedJavaMakerActivity.getBase64Checkbox(a), BlinkAnimatedJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof BlurTextJavaMakerActivity) {
			BlurTextJavaMakerActivity a = (BlurTextJavaMakerActivity) activity;
			return new RadioButton[] {BlurTextJavaMakerActivity.getOriginalCheckbox(a), BlurTextJavaMakerActivity.getBase64Checkbox(a), BlurTextJavaMakerActivity.getByteCheckbox(a)};
		}
		if (activity instanceof BrightnessJavaMakerActivity) {
			BrightnessJavaMakerActivity a = (BrightnessJavaMakerActivity) activity;
			return new RadioButton[] {BrightnessJavaMakerActivity.getOriginalRadioButton(a), BrightnessJavaMakerActivity.getBase64RadioButton(a), BrightnessJavaMakerActivity.getByteRadioButton(a)};
		}
		if (activity instanceof DateTimeJavaMakerActivity) {
			DateTimeJavaMakerActivity a = (DateTimeJavaMakerActivity) activity;
			return new RadioButton[] {DateTimeJavaMakerActivity.getOriginalRadioButton(a), DateTimeJavaMakerActivity.getBase64RadioButton(a), DateTimeJavaMakerActivity.getByteRadioButton(a)};
		}
		DialogImageJavaMakerActivity a = (DialogImageJavaMakerActivity) activity;
		return new RadioButton[] {DialogImageJavaMakerActivity.getOriginalCheckbox(a), DialogImageJavaMakerActivity.getBase64Checkbox(a), DialogImageJavaMakerActivity.getByteCheckbox(a)};
	}
}
