package core;

import android.app.Activity;
import android.widget.CompoundButton;

// issue 5
import pcx.tool.plus.java.InstallJavaMakerActivity;
import pcx.tool.plus.java.PackagesOpenJavaMakerActivity;
import pcx.tool.plus.java.SelectableJavaMakerActivity;
// issue 6

/**
 * The makers' byte radio.
 */
public class ByteCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final Activity activity;

	private ByteCheckListener(Activity activity) {
		this.activity = activity;
	}

	// issue 5
	public ByteCheckListener(InstallJavaMakerActivity a) {
		this((Activity) a);
	}

	public ByteCheckListener(PackagesOpenJavaMakerActivity a) {
		this((Activity) a);
	}

	public ByteCheckListener(SelectableJavaMakerActivity a) {
		this((Activity) a);
	}
	// issue 6

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// issue 5
		if (OriginalCheckListener.keepOneCheckedPart2(activity, buttonView, isChecked)) {
			return;
		}
		// issue 6
	}
}
