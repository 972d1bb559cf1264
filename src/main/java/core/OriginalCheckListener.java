package core;

import android.app.Activity;
import android.widget.CompoundButton;

import app.core.MakerHelper;
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' original radio.
 */
public class OriginalCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private OriginalCheckListener(Activity activity) {
		this.activity = activity;
	}

	public OriginalCheckListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}

	// The radio just checked unchecks the screen's other two; Base64CheckListener and
	// ByteCheckListener hand on to this. False for a screen that is not one of these.
	static boolean keepOneCheckedPart2(Activity activity, CompoundButton checked, boolean isChecked) {
		if (activity instanceof InstallJavaMakerActivity) {
			InstallJavaMakerActivity a = (InstallJavaMakerActivity) activity;
			MakerHelper.keepOneChecked(checked, isChecked, InstallJavaMakerActivity.getOriginalRadioButton(a),
					InstallJavaMakerActivity.getBase64RadioButton(a), InstallJavaMakerActivity.getByteRadioButton(a));
			return true;
		}
		if (activity instanceof PackagesOpenJavaMakerActivity) {
			PackagesOpenJavaMakerActivity a = (PackagesOpenJavaMakerActivity) activity;
			MakerHelper.keepOneChecked(checked, isChecked, PackagesOpenJavaMakerActivity.getCkbOriginal(a),
					PackagesOpenJavaMakerActivity.getCkbBase64(a), PackagesOpenJavaMakerActivity.getCkbByte(a));
			return true;
		}
		if (activity instanceof SelectableJavaMakerActivity) {
			SelectableJavaMakerActivity a = (SelectableJavaMakerActivity) activity;
			MakerHelper.keepOneChecked(checked, isChecked, SelectableJavaMakerActivity.getOriginalRadio(a),
					SelectableJavaMakerActivity.getBase64Radio(a), SelectableJavaMakerActivity.getByteRadio(a));
			return true;
		}
		return false;
	}
	public OriginalCheckListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public OriginalCheckListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public OriginalCheckListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (keepOneCheckedPart2(activity, buttonView, isChecked)) {
			return;
		}
		if (MakerViews.keepOneChecked(activity, buttonView, isChecked)) {
			return;
		}
	}
}
