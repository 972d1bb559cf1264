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
 * The makers' byte radio.
 */
public class ByteCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private ByteCheckListener(Activity activity) {
		this.activity = activity;
	}

	public ByteCheckListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ByteCheckListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ByteCheckListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	public ByteCheckListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public ByteCheckListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public ByteCheckListener(WebViewJavaMakerActivity a) { this((Activity) a); }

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
