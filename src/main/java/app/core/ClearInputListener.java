package app.core;

import android.app.Activity;
import android.view.View;

// issue 8
import pcx.tool.plus.tools.AESActivity;
// issue 9
import pcx.tool.plus.tools.ReverseActivity;

/**
 * The tools' clear-input button.
 */
public class ClearInputListener implements View.OnClickListener {

	private final Activity activity;

	private ClearInputListener(Activity activity) {
		this.activity = activity;
	}

	// issue 8
	public ClearInputListener(AESActivity a) {
		this((Activity) a);
	}
	// issue 9
	public ClearInputListener(ReverseActivity a) {
		this((Activity) a);
	}

	@Override
	public void onClick(View view) {
		// issue 8
		if (activity instanceof AESActivity) {
			AESActivity.getInputField((AESActivity) activity).setText("");
			return;
		}
		// issue 9
		if (activity instanceof ReverseActivity) {
			ReverseActivity.getInputText((ReverseActivity) activity).setText("");
			return;
		}
	}
}
