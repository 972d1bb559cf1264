package core;

import android.app.Activity;
import android.widget.CompoundButton;

import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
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

	public Base64CheckListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public Base64CheckListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public Base64CheckListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	public Base64CheckListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public Base64CheckListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public Base64CheckListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (OriginalCheckListener.keepOneCheckedPart2(activity, buttonView, isChecked)) {
			return;
		}
		if (MakerViews.keepOneChecked(activity, buttonView, isChecked)) {
			return;
		}
	}
}
