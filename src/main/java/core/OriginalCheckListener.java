package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
// issue 6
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

	// issue 5
	// issue 6
	public OriginalCheckListener(ToastJavaMakerActivity a) { this((Activity) a); }
	public OriginalCheckListener(UninstallJavaMakerActivity a) { this((Activity) a); }
	public OriginalCheckListener(WebViewJavaMakerActivity a) { this((Activity) a); }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// issue 5
		// issue 6
		if (MakerViews.keepOneChecked(activity, buttonView, isChecked)) {
			return;
		}
	}
}
