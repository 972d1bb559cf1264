package core;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' original, base64 and byte radios keep one checked: the radio just checked unchecks
 * the screen's other two.
 */
public class OriginalCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	/** For the other names of this job (app.core's and the numbered subclasses). */
	protected OriginalCheckListener(Activity activity) {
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

	public OriginalCheckListener(ToastJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckListener(UninstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public OriginalCheckListener(WebViewJavaMakerActivity a) {
		this((Activity) a);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			for (RadioButton radio : MakerViews.radios(activity)) {
				if (radio != buttonView) {
					radio.setChecked(false);
				}
			}
		}
	}
}
