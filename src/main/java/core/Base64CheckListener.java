package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6
import pcx.tool.plus.java.ToastJavaMakerActivity;
import pcx.tool.plus.java.UninstallJavaMakerActivity;
import pcx.tool.plus.java.WebViewJavaMakerActivity;

/**
 * The makers' base64 radio.
 */
public class Base64CheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private Base64CheckListener(Activity activity) {
		this.activity = activity;
	}

	// issue 5
	public Base64CheckListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public Base64CheckListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public Base64CheckListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	// issue 6
	public Base64CheckListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public Base64CheckListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public Base64CheckListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// issue 5
		if (OriginalCheckListener.keepOneCheckedPart2(activity, buttonView, isChecked)) {
			return;
		}
		// issue 6
		if (MakerViews.keepOneChecked(activity, buttonView, isChecked)) {
			return;
		}
	}
}
